/*
 * Stand-in for gplayapi's IHttpClient (com.aurora.gplayapi): the HTTP client that the helpers send
 * their Play requests through. The app supplies it (helper.HttpClient) and decides which server a
 * path goes to; here that is the store server set by the app's base-URL setting.
 */
package com.aurora.gplayapi.network

import com.aurora.gplayapi.data.models.PlayResponse

interface IHttpClient {
    fun get(url: String, headers: Map<String, String>, params: Map<String, String>): PlayResponse
}
