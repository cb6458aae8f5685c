/*
 * Pairs a name with a code, both defaulting to empty strings.
 */
package com.easy.abroad.model

data class CountryCodeBean constructor(
    val  name: String = "",
    val  code: String = ""
)
