/*
 * Requests a country's app list from the server, sending the country ID and the installed package
 * names joined by commas.
 */
package com.easy.abroad.viewmodels

import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.response.BaseResponse
import com.calvitia.sdk.EngineFacade
import common.ApiClient

private suspend fun requestCountryApps(countryID: Int): BaseResponse<List<BasicAppInfoCard>> {
    val appDownloadedList = EngineFacade.getService().getInstalledPackageNames()
    // A null package list is sent as an empty string.
    return ApiClient.service().getOwnerAppList(
        mapOf(
            "appDownloadedList" to appDownloadedList?.joinToString(separator = ",").orEmpty(),
            "countryId" to countryID
        )
    )
}
