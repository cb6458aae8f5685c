/*
 * Merges a cached app list with a fresh one on the IO dispatcher, and turns a stream of
 * recommendation responses into lists while caching each successful result. syncAppStatus copies
 * status, install order and progress from fresh cards onto cached cards with the same package name
 * and puts those cached objects into the fresh list. It returns the fresh list paired with the
 * filtered, sorted cached list.
 */
package com.easy.abroad.viewmodels

import app.RefreshStatus
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.LocalRecommendBean
import com.easy.abroad.response.BaseResponse
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import common.CacheKeyBuilder
import common.CacheKeyProvider
import common.DataSerializer
import common.FilterManager
import common.RefreshEvent

class ThirdAppViewModel {
    private suspend fun syncAppStatus(
        first: MutableList<BasicAppInfoCard>,
        second: MutableList<BasicAppInfoCard>
    ): Pair<List<BasicAppInfoCard>, List<BasicAppInfoCard>> =
        withContext(Dispatchers.IO) {
            /**
             * 第一步 状态复用，包名相同的应用视为同一应用处理
             */
            for (cacheItem in first) {
                // Only the first match for each package name is reused: if second holds A and B
                // and first holds B, second becomes A plus first's B object, now carrying second's
                // B status.
                val index = second.indexOfFirst { it.packageName == cacheItem.packageName }
                if (index != -1) {
                    // 用 second 中的状态字段覆盖 cacheItem，再用 cacheItem 替换 second 中的对应项
                    cacheItem.appStatus = second[index].appStatus
                    cacheItem.installedSequence = second[index].installedSequence
                    cacheItem.progress = second[index].progress
                    // The same object now sits in both lists, so the sorted filtered list returned
                    // below shows the updated status too.
                    second[index] = cacheItem
                }
            }
            /**
             * 第二步 筛选 first 中符合当前筛选条件的应用并排序
             */
            val filterApps = ArrayList<BasicAppInfoCard>()
            for (listItem in first) {
               if (matchesFilter(listItem, FilterManager.instance.getCurrentFilter())) {
                    filterApps.add(listItem)
                }
            }
            val second2 = second
            val first2 = filterApps.sortedWith(AppStatusComparator())
            // Callers get the full fresh list first and the filtered cached list second.
            return@withContext Pair(second2, first2)
        }

    class RecommendListFlow(
        private val upstream: Flow<Any>, private val viewModel: ThirdAppViewModel
    ) : Flow<List<LocalRecommendBean>> {
        override suspend fun collect(collector: FlowCollector<List<LocalRecommendBean>>) {
            upstream.collect { it ->
                val response = it as BaseResponse<List<LocalRecommendBean>>
                // This is posted before the success check, so the refresh ends on failure too.
                viewModel.refreshStateLiveData()
                    .postValue(RefreshEvent(RefreshStatus.FINISH_REFRESH))
                if (response.isSucceed()) {
                    // Only successful data is cached; a null payload goes to the serializer as is,
                    // while an empty list is emitted.
                    MMKV.defaultMMKV().encode(
                        CacheKeyBuilder.instance.build(
                            CacheKeyProvider.instance.getKeyPart()
                        ),
                        DataSerializer.serialize(response.getData())
                    )
                    collector.emit(response.getData() ?: emptyList())
                } else {
                    collector.emit(emptyList())
                }
            }
        }
    }
}
