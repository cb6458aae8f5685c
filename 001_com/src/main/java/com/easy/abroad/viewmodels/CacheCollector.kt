/*
 * Wraps a downstream collector and handles each response emitted into it. A successful response is
 * cached under its country key, then its canPingGoogle flags are recomputed on the first page or
 * set to null on later pages. Every response then marks the refresh finished and is forwarded as a
 * prepared card list.
 */
package com.easy.abroad.viewmodels

import app.RefreshStatus
import common.JsonUtils
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.response.BaseResponse
import com.tencent.mmkv.MMKV
import core.CacheKeys
import core.RefreshEvent
import core.prepareCards
import core.updateCanPingGoogle
import kotlinx.coroutines.flow.FlowCollector

class CacheCollector<T : BaseResponse<List<BasicAppInfoCard>>>(
    private val collector: FlowCollector<List<BasicAppInfoCard>>,
    private val countryID: Int,
    private val isFirstPage: Boolean,
    private val viewModel: ThirdAppViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value.isSucceed) {
            // 缓存请求到的最新数据
            MMKV.defaultMMKV().encode(
                CacheKeys.countryAppsKey(countryID),
                JsonUtils.toJson(value.data)
            )
            // 处理数据
            if (isFirstPage) {
                value.data?.updateCanPingGoogle()
            } else {
                value.data?.forEach {
                    it.canPingGoogle = null
                }
            }
        }
        // Posted for failed responses as well, so the refresh always ends.
        viewModel.refreshState().postValue(RefreshEvent(RefreshStatus.FINISH_REFRESH))
        // A null data payload becomes an empty list, so downstream gets a list even after a
        // failure.
        collector.emit((value.data
            ?: emptyList()).toMutableList().prepareCards())
    }
}
