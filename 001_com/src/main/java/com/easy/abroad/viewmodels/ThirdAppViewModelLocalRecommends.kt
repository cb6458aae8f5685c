/*
 * Fetches local recommendations for the currently stored country ID and returns the raw response
 * unchanged.
 */
package com.easy.abroad.viewmodels

import com.easy.abroad.model.LocalRecommendBean
import com.easy.abroad.response.BaseResponse
import common.ApiClient
import core.CountryStore

private suspend fun fetchLocalRecommends(): BaseResponse<List<LocalRecommendBean>> {
    return ApiClient.service().getLocalRecommendList(CountryStore.currentCountryId())
}
