/*
 * Stand-in for the common part of gplayapi's helpers (com.aurora.gplayapi): the account and HTTP
 * client a helper works with, and the mapping of a failed Play response onto ApiException.
 */
package com.aurora.gplayapi.helpers

import com.aurora.gplayapi.data.models.AuthData
import com.aurora.gplayapi.data.models.PlayResponse
import com.aurora.gplayapi.exceptions.ApiException
import com.aurora.gplayapi.network.IHttpClient
import com.google.gson.Gson

abstract class PlayHelper(protected val authData: AuthData) {

    protected lateinit var httpClient: IHttpClient
    protected val gson = Gson()

    protected fun request(url: String, params: Map<String, String>): String {
        val headers = mapOf("Authorization" to "Bearer ${authData.authToken}", "X-Gmail" to authData.email)
        val response: PlayResponse = httpClient.get(url, headers, params)
        val body = String(response.responseBytes)
        if (!response.isSuccessful) {
            throw when (response.code) {
                402 -> ApiException.AppNotPurchased(body)
                404 -> ApiException.AppNotFound(body)
                409 -> ApiException.AppNotSupported(body)
                else -> ApiException.Unknown(body)
            }
        }
        return body
    }
}
