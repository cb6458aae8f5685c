/*
 * Stand-in for gplayapi's PurchaseHelper (com.aurora.gplayapi): asks the purchase endpoint of the
 * server the given IHttpClient talks to for the delivery files of an app version. An app the
 * account does not own is refused there (ApiException.AppNotPurchased).
 */
package com.aurora.gplayapi.helpers

import com.aurora.gplayapi.data.models.AuthData
import com.aurora.gplayapi.data.models.File
import com.aurora.gplayapi.network.IHttpClient
import com.google.gson.reflect.TypeToken

class PurchaseHelper(authData: AuthData) : PlayHelper(authData) {

    fun using(httpClient: IHttpClient): PurchaseHelper {
        this.httpClient = httpClient
        return this
    }

    fun purchase(packageName: String, versionCode: Int, offerType: Int): List<File> {
        val body = request(
            GooglePlayApi.URL_PURCHASE,
            mapOf("doc" to packageName, "vc" to versionCode.toString(), "ot" to offerType.toString())
        )
        return gson.fromJson(body, object : TypeToken<List<File>>() {}.type)
    }
}
