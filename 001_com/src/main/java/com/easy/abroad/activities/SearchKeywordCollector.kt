/*
 * Passes each non-null keyword from the flow to the adapter as its current keyword.
 */
package com.easy.abroad.activities

import android.text.TextUtils
import kotlinx.coroutines.flow.FlowCollector

internal class SearchKeywordCollector(private val activity: SearchAppActivity) : FlowCollector<String?> {
    override suspend fun emit(keyword: String?) {
        if (keyword != null) {
            SearchAppActivity.getAdapter(activity).setKeyword(keyword)
            // Submission needs mode 2 and a non-empty keyword, while setKeyword above runs in
            // every mode.
            if (SearchAppActivity.getSearchMode(activity) == 2 && !TextUtils.isEmpty(keyword)) {
                SearchAppActivity.getAdapter(activity).submitKeyword(keyword)
            }
        }
    }
}
