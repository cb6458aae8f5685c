/*
 * Request body carrying the downloaded apps as one string and an optional country id.
 */
package com.easy.abroad.model.request

data class OwnerAppListBody(
    val appDownloadedList: String? = null,
    val countryId: String? = null,
)
