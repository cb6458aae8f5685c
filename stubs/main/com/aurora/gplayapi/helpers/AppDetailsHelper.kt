/*
 * Stand-in for gplayapi's AppDetailsHelper (com.aurora.gplayapi): reads an app's Play details from
 * the details endpoint of the server the given IHttpClient talks to.
 */
package com.aurora.gplayapi.helpers

import com.aurora.gplayapi.data.models.App
import com.aurora.gplayapi.data.models.AuthData
import com.aurora.gplayapi.network.IHttpClient

class AppDetailsHelper(authData: AuthData) : PlayHelper(authData) {

    fun using(httpClient: IHttpClient): AppDetailsHelper {
        this.httpClient = httpClient
        return this
    }

    fun getAppByPackageName(packageName: String): App {
        val body = request(GooglePlayApi.URL_DETAILS, mapOf("doc" to packageName))
        return gson.fromJson(body, App::class.java)
    }
}
