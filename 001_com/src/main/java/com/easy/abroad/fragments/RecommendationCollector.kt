/*
 * Flattens each emitted list of recommendation groups into one card list, then pushes it to the
 * fragment on the main dispatcher. The list is built in the collector's own context, and only the
 * UI update switches threads.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.LocalRecommendBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

import core.AppCardMapper

/**
 * 收集推荐列表数据
 *
 * @property fragment ThirdAppFragment
 */
internal class RecommendationCollector(private val fragment: ThirdAppFragment) :
    FlowCollector<List<LocalRecommendBean>> {

    override suspend fun emit(value: List<LocalRecommendBean>) {
        val recommendations = mutableListOf<BasicAppInfoCard>()
        // A group with a classify name contributes a header card of itemType 1 before its mapped
        // cards, and a null data adds nothing. For example, groups (name, 3 apps) and (no name, 2
        // apps) yield 1 + 3 + 2 = 6 cards.
        value.forEach {
            // 分类名称项
            it.useClassifyName?.let {
                val card = BasicAppInfoCard(useClassifyName = it)
                card.itemType = 1
                recommendations.add(card)
            }

            //具体的推荐列表
            it.data?.let {
                recommendations.addAll(AppCardMapper.map(it))
            }
        }

        // 在主线程刷新界面
        withContext(Dispatchers.Main) {
            fragment.updateRecommendations(recommendations)
        }
    }
}
