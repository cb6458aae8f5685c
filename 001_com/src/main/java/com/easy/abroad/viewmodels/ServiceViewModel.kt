package com.easy.abroad.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.easy.abroad.model.FaqConfigCard
import com.easy.abroad.response.BaseResponse
import common.ApiClient
import kotlinx.coroutines.launch

/** The customer-service (FAQ) configuration of the apps page, asked for when the page starts and on refresh. */
class ServiceViewModel : BaseViewModel() {

    val faqConfig = MutableLiveData<BaseResponse<FaqConfigCard>>()

    fun fetchOnStart() = fetch()

    fun fetchOnRefresh() = fetch()

    private fun fetch() {
        viewModelScope.launch {
            requestNoPageState { ApiClient.service().getFaqConfig() }.collect { faqConfig.value = it }
        }
    }
}
