/*
 * Writes the query under "appSerachKey" and AuthProvider's email under "gmail" into the given map;
 * the second argument is ignored.
 */
package com.easy.abroad.activities

import com.easy.abroad.account.providers.AuthProvider

class ResultKeyEmailFiller(private val query: String) : Function2<MutableMap<String, String>, String, Unit> {
    override fun invoke(result: MutableMap<String, String>, k: String) {
        result["appSerachKey"] = query
        result["gmail"] = AuthProvider.with().authData.email
    }
}
