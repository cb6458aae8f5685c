/*
 * Fills a search tracking map with fixed flags, the trimmed search input text and elapsed load
 * time, reading the constructor's activity rather than the act argument.
 */
package com.easy.abroad.activities

import com.easy.abroad.databinding.ActivitySearchAppBinding

class SearchParamsBuilder(private val activity: SearchAppActivity) :
    Function2<MutableMap<String, String>, SearchAppActivity, Unit> {
    override fun invoke(params: MutableMap<String, String>, act: SearchAppActivity) {
        params["searchResults"] = "2"
        params["appSearchIsRespon"] = "0"
        val input = (activity.binding as ActivitySearchAppBinding).searchInput
        params["appSerachKey"] = input.text.toString().trim()
        // Milliseconds since activity.startTime, e.g. "1500" when the activity started 1.5 seconds
        // earlier.
        params["loadTime"] = (System.currentTimeMillis() - activity.startTime).toString()
    }
}
