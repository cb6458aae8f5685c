/*
 * Turns each search result into screen state: it clears loading, logs whether anything was found,
 * then picks a result state. Mode 1 with no apps picks state 2, 3, 1 or 4; otherwise state 0 shows
 * and apps either replace the list (mode 1) or extend it.
 */
package com.easy.abroad.activities

import android.text.TextUtils
import com.easy.abroad.model.AppSearchEntity
import common.AppListConverter
import common.TrapperUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultCollector(
    private val activity: SearchAppActivity,
    private val mode: Int,
    private val query: String,
    private val scope: CoroutineScope,
) : FlowCollector<AppSearchEntity?> {
    override suspend fun emit(result: AppSearchEntity?) {
        // Loading is turned off before the null check, so a null result still ends loading and
        // then changes nothing else.
        SearchAppActivity.setLoading(activity, false)
        if (result == null) {
            return
        }
        activity.dismissKeyboard(activity)
        // "0" only when a non-empty query in mode 1 came back with nothing at all
        val isResultFound = mode != 1 || query.isEmpty() ||
                (!result.appList.isNullOrEmpty() || !result.recommendList.isNullOrEmpty()
                        || !TextUtils.isEmpty(result.oneDistrictId)
                        || !TextUtils.isEmpty(result.twoDistrictId))
        // For example, mode 1 with query "cat" and empty lists and ids logs "0"; mode 2 always
        // logs "1".
        val isResultFound1 = if (isResultFound) "1" else "0"
        TrapperUtils.trackEvent(
            scope,
            "A21011",
            ResultLoadTimeParamsFiller(isResultFound1, query, activity)
        )
        // A non-empty mode-1 query with neither district id set loads districts with 0, whether or
        // not apps came back.
        if (mode == 1 && query.isNotEmpty() && TextUtils.isEmpty(result.oneDistrictId) && TextUtils.isEmpty(
                result.twoDistrictId
            )
        ) {
            SearchAppActivity.loadDistricts(activity, 0)
        }
        // Order matters: oneDistrictId wins over twoDistrictId, which wins over recommendations,
        // and either district match also cancels the activity's search job.
        if (result.appList.isNullOrEmpty() && mode == 1) {
            if (!TextUtils.isEmpty(result.oneDistrictId)) {
                SearchAppActivity.showResultState(activity, 2, query, result)
                SearchAppActivity.getSearchJob(activity)?.cancel()
            } else if (!TextUtils.isEmpty(result.twoDistrictId)) {
                SearchAppActivity.showResultState(activity, 3, query, result)
                SearchAppActivity.getSearchJob(activity)?.cancel()
            } else if (!result.recommendList.isNullOrEmpty()) {
                SearchAppActivity.showResultState(activity, 1, query, result)
            } else {
                SearchAppActivity.showResultState(activity, 4, query, result)
                val adapter = SearchAppActivity.getAdapter(activity)
                val items = adapter.items
                // The backing list is cleared directly, so notifyDataSetChanged is needed for the
                // view to drop the old rows.
                items.clear()
                val adapter1 = SearchAppActivity.getAdapter(activity)
                adapter1.notifyDataSetChanged()
            }
        } else {
            // Also reached in modes other than 1 when the app list is empty or null, which still
            // shows state 0.
            SearchAppActivity.showResultState(activity, 0, query, result)
            val appList = result.appList
            if (appList != null) {
                if (mode == 1) {
                    val adapter2 = SearchAppActivity.getAdapter(activity)
                    val newItem = AppListConverter.convert(appList)
                    adapter2.submitList(newItem)
                    activity.binding.recyclerView.scrollToPosition(0)
                    // A page of 20 or more re-enables load-more; smaller pages leave its
                    // no-more-data flag as it was.
                    if (appList.size >= 20) {
                        activity.binding.loadMore.setNoMoreData(false)
                    }
                } else {
                    val adapter3 = SearchAppActivity.getAdapter(activity)
                    val newItem1 = AppListConverter.convert(appList)
                    // Other modes append to the current list instead of replacing it, and do not
                    // scroll.
                    adapter3.addItems(newItem1)
                }
            }
            SearchAppActivity.applySearchMode(activity, mode)
        }
    }
}
