/*
 * Fills a tracking map with the query under "appSerachKey" and AuthProvider's email under "gmail";
 * the key argument is unused.
 */
package com.easy.abroad.activities

import com.easy.abroad.account.providers.AuthProvider

class EmptyResultKeyEmailFiller(private val query: String) : Function2<MutableMap<String, String>, String, Unit> {
    override fun invoke(map: MutableMap<String, String>, k: String) {
        map["appSerachKey"] = query
        map["gmail"] = AuthProvider.with().authData.email
    }
}
