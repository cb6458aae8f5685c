/*
 * Stand-in for gplayapi's SearchHelper (com.aurora.gplayapi): a Google Play search, page by page,
 * through the search endpoint of the server the given IHttpClient talks to.
 */
package com.aurora.gplayapi.helpers

import com.aurora.gplayapi.data.models.AuthData
import com.aurora.gplayapi.data.models.SearchBundle
import com.aurora.gplayapi.network.IHttpClient

class SearchHelper(authData: AuthData) : PlayHelper(authData) {

    fun using(httpClient: IHttpClient): SearchHelper {
        this.httpClient = httpClient
        return this
    }

    /** The first page of results for query. */
    fun searchResults(query: String): SearchBundle {
        return gson.fromJson(request(GooglePlayApi.URL_SEARCH, mapOf("q" to query)), SearchBundle::class.java)
    }

    /** The page that the first of the given sub-bundles points at; an empty page when none does. */
    fun next(subBundles: Set<SearchBundle.SubBundle>): SearchBundle {
        val next = subBundles.firstOrNull { it.nextPageUrl.isNotEmpty() } ?: return SearchBundle()
        return gson.fromJson(request(next.nextPageUrl, emptyMap()), SearchBundle::class.java)
    }
}
