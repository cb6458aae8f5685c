/*
 * Holds two nullable settings that default to false and an empty string, so a missing value reads
 * as off or blank unless null is passed.
 */
package com.easy.abroad.model

data class ConfigMap(
	val gp_search_switch: Boolean? = false,
	val buy_google_account_url: String? = ""
)
