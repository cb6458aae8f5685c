/*
 * Carries search data: a type, two district ids, a country name and two lists of app cards.
 */
package com.easy.abroad.model

/**
 * Defaults are searchType -1, empty district ids, and null for the rest.
 */
data class AppSearchEntity(val searchType: Int? = -1,
                           val oneDistrictId: String? = "",
                           val twoDistrictId: String? = "",
                           val countryName: String? = null,
                           val recommendList: MutableList<BasicAppInfoCard>? = null,
                           val appList: MutableList<BasicAppInfoCard>? = null)
