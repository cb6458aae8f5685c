/*
 * Stand-in for gplayapi's endpoint names (com.aurora.gplayapi): paths of the Play details,
 * purchase and search requests, relative to the server that the app's IHttpClient sends them to.
 */
package com.aurora.gplayapi.helpers

object GooglePlayApi {
    const val URL_DETAILS = "fdfe/details"
    const val URL_PURCHASE = "fdfe/purchase"
    const val URL_SEARCH = "fdfe/search"
}
