/*
 * Puts the search query and the current auth account's email into the extras map, overwriting any
 * existing entries under those keys.
 */
package com.easy.abroad.activities

import com.easy.abroad.account.providers.AuthProvider

internal class SearchKeyParamsFiller(private val query: String) : (MutableMap<String, String>, String) -> Unit {

    override fun invoke(extras: MutableMap<String, String>, value: String) {
        extras.put("appSerachKey", query)
        extras.put("gmail", AuthProvider.with().authData.email)
    }
}
