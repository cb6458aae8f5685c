/*
 * Stand-in for gplayapi's SearchBundle model (com.aurora.gplayapi): one page of Google Play search
 * results and the cursors (sub-bundles) of the pages that follow.
 */
package com.aurora.gplayapi.data.models

data class SearchBundle(
    var query: String = "",
    var appList: MutableList<App> = mutableListOf(),
    var subBundles: MutableSet<SubBundle> = mutableSetOf()
) {
    data class SubBundle(
        var nextPageUrl: String = ""
    )
}
