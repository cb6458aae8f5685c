/*
 * Handles each list response coming from the desk flow. On success it stores the data as JSON in
 * the default MMKV under CacheKeys.keyOf(cacheKey). It then either refreshes the cards through
 * CardListConverter when inPlace is set, or clears each card's canPingGoogle. Whether or not the
 * call succeeded, it posts FINISH_REFRESH and emits the converted list downstream.
 */
package com.easy.abroad.fragments.desk.vm

import app.RefreshStatus
import common.JsonUtils
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.response.BaseResponse
import com.tencent.mmkv.MMKV
import common.CacheKeys
import common.CardListConverter
import common.LoadStateEvent
import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector<T>(
    private val collector: FlowCollector<List<BasicAppInfoCard>>,
    private val cacheKey: Int,
    private val inPlace: Boolean,
    private val model: DeskAppListViewModel
) : FlowCollector<BaseResponse<List<BasicAppInfoCard>>> {

    override suspend fun emit(value: BaseResponse<List<BasicAppInfoCard>>) {
        if (value.isSucceed) {
            val str: String = JsonUtils.toJson(value.data)
            MMKV.defaultMMKV().encode(CacheKeys.keyOf(cacheKey), str)
            if (inPlace) {
                value.data?.let {
                    CardListConverter.refreshCards(it)
                }
            } else {
                value.data?.let { data ->
                    data.forEach {
                        it.canPingGoogle = null
                    }
                }
            }
        }
        model.loadState.postValue(LoadStateEvent(RefreshStatus.FINISH_REFRESH))
        // Null data, for example from a failed response, becomes an empty list, so downstream
        // still gets exactly one emission per response.
        val inputList: MutableList<BasicAppInfoCard> =
            (value.data ?: emptyList()).toMutableList()
        collector.emit(
            CardListConverter.toCardList(
                inputList
            )
        )
    }
}
