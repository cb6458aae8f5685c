/*
 * Requests the user's app list from the server for a tag, sending the installed package names as
 * one comma-separated string. A successful reply is sorted or has canPingGoogle cleared, is
 * deduplicated by package name, and is cached in MMKV under a key built from the tag. It is then
 * passed to the view model to show. Failed requests, empty lists and exceptions other than
 * cancellation show the default list.
 */
package com.easy.abroad.fragments.desk.vm

import common.JsonUtils
import common.LogUtils
import com.easy.abroad.model.request.OwnerAppListBody
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import common.ApiClient
import common.CacheKeys
import kotlin.coroutines.cancellation.CancellationException

class OwnerAppListFetcher(
    private val tag: Int,
    private val viewModel: DeskAppDragViewModel,
    private val flag: Boolean
) {
    suspend fun fetch() {
        try {
            val installedPackages = EngineFacade.getService().getInstalledPackageNames()
            val installedNames = installedPackages?.joinToString(",") ?: ""
            val response = ApiClient.service().getOwnerAppListV2(
                OwnerAppListBody(installedNames, tag.toString())
            )
            LogUtils.log("123456789", "getNetworkAppList", response.isSucceed, response.data?.hotAndMyApps?.map(CardSummaryFunction))
            if (!response.isSucceed) {
                viewModel.showApps(viewModel.defaultAppList())
                return
            }
            // A successful reply with no data returns without caching or showing anything.
            val data = response.data ?: return
            var appList = data.hotAndMyApps
            // With flag set, the list is ordered by SequenceComparator.
            if (flag) {
                appList = appList?.sortedWith(SequenceComparator())
            } else {
                appList?.forEach { it.canPingGoogle = null }
            }
            // Drop cards with a repeated package name, keeping the first one
            appList = appList?.let { list ->
                val seen = mutableSetOf<String>()
                // seen.add returns false for a repeat, so [x, y, x] becomes [x, y].
                ArrayList(list.filter { seen.add(it.packageName) })
            }
            // The list is cached before the empty check, so an empty or null result is stored too.
            MMKV.defaultMMKV().encode(CacheKeys.appListCacheKeyOf(tag), JsonUtils.toJson(appList))
            if (appList.isNullOrEmpty()) {
                viewModel.showApps(viewModel.defaultAppList())
            } else {
                viewModel.showApps(appList)
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // Any other exception shows the default list.
            val tempApps = viewModel.defaultAppList()
            LogUtils.log("123456789", "getNetworkAppList", "Exception", ex.printStackTrace())
            viewModel.showApps(tempApps)
        }
    }
}
