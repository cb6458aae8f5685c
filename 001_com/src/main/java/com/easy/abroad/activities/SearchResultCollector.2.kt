/*
 * Collects search bundles into activity state and tracking events: null sets state 3, an empty app
 * list tracks A21025 and sets state 4, and a non-empty list tracks A21021 before showing results
 * or setting state 2.
 */
package com.easy.abroad.activities

import common.EventTracker
import com.aurora.gplayapi.data.models.SearchBundle
import kotlinx.coroutines.flow.FlowCollector

class SearchResultCollector(
    private val activity: SearchAppActivity,
    private val query: String
) : FlowCollector<SearchBundle?> {

    override suspend fun emit(bundle: SearchBundle?) {
        // Ignore results that arrive after the search job was cancelled
        if (activity.currentJob != null && activity.currentJob!!.isCancelled) return

        if (bundle == null) {
            activity.updateState(3)
        } else if (bundle.appList.isEmpty()) {
            EventTracker.track(
                query,
                "A21025",
                EmptyResultKeyEmailFiller(query)
            )
            activity.updateState(4)
        } else {
            EventTracker.track(
                query,
                "A21021",
                ResultKeyEmailFiller(query)
            )
            // Results are shown, with the query stored as search key, only when the state is
            // neither 3 nor 2; otherwise state becomes 2.
            if (activity.getCurrentState() != 3 &&
                activity.getCurrentState() != 2
            ) {
                activity.setSearchKey(query)
                activity.showResults(bundle)
            } else {
                activity.updateState(2)
            }
        }
    }
}
