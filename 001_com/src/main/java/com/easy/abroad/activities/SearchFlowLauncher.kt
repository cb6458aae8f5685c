/*
 * Runs one search for a fixed mode and query and feeds the view model's result flow into a
 * SearchResultCollector. Mode 1 is a fresh search, so it first cancels the previous job, hides the
 * empty view, loads districts with 2 and turns loading on.
 */
package com.easy.abroad.activities

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class SearchFlowLauncher(
    private val activity: SearchAppActivity,
    private val mode: Int,
    private val query: String
) {
    suspend fun launch(scope: CoroutineScope) {
        if (mode == 1) {
            SearchAppActivity.getSearchJob(activity)?.cancel()
            activity.binding.emptyView.setVisibility(View.GONE)
            SearchAppActivity.loadDistricts(activity, 2)
            SearchAppActivity.setLoading(activity, true)
        }
        SearchAppActivity.setLastSearchTime(activity, System.currentTimeMillis())
        // collect suspends until the flow completes, so launch returns only after every result has
        // been handled.
        SearchAppActivity.getViewModel(activity).search(query, mode).collect(
            SearchResultCollector(
                activity,
                mode,
                query,
                scope
            )
        )
    }
}
