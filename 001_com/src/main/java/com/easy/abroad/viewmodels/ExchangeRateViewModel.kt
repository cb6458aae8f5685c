/*
 * Fetches rate info for one currency id and publishes the whole BaseResponse, so observers check
 * success themselves.
 */
package com.easy.abroad.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.easy.abroad.model.ExchangeRateCard
import com.easy.abroad.response.BaseResponse
import kotlinx.coroutines.launch
import common.ApiClient

class ExchangeRateViewModel : BaseViewModel() {
    private val exchangeRateLiveData = MutableLiveData<BaseResponse<ExchangeRateCard>>()
    val exchangeRate: LiveData<BaseResponse<ExchangeRateCard>>
        get() = exchangeRateLiveData

    fun fetchExchangeRate(currencyId: Int) {
        viewModelScope.launch {
            try {
                val response = ApiClient.instance.service().getRateInfo(currencyId)
                exchangeRateLiveData.value = response
            } catch (e: Exception) {
                // A thrown exception still produces an update: the value getErrorResponse returns
                // for the exception's hash code.
                exchangeRateLiveData.value = getErrorResponse(e.hashCode(), null)
            }
        }
    }
}
