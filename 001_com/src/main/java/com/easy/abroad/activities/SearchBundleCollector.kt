/*
 * Forwards each emitted search bundle, null included, to the activity, but only while its search
 * mode is 1.
 */
package com.easy.abroad.activities

import com.aurora.gplayapi.data.models.SearchBundle
import kotlinx.coroutines.flow.FlowCollector

internal class SearchBundleCollector(private val activity: SearchAppActivity) : FlowCollector<SearchBundle?> {
    override suspend fun emit(result: SearchBundle?) {
        if (SearchAppActivity.getSearchMode(activity) == 1) {
            SearchAppActivity.handleBundle(activity, result)
        }
    }
}
