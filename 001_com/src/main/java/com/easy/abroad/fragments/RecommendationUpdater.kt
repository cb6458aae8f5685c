/*
 * Replaces the adapter's whole list with the new cards, then calls refreshList with the fragment's
 * current listState.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BasicAppInfoCard

/**
 * 更新推荐列表数据
 *
 * @param recommendations List<BasicAppInfoCard>
 */
internal fun ThirdAppFragment.updateRecommendations(recommendations: List<BasicAppInfoCard>) {
    adapter.setList(recommendations)
    val state = listState
    refreshList(state)
}
