/*
 * Exposes logout and mine-page loading as one-shot live data. logout calls the server, clears the
 * stored account, reports event A31010 with the logout entrance parameter, then publishes the
 * response. Any exception publishes a response with a network error message instead.
 */
package com.easy.abroad.viewmodels

import common.AccountStore
import common.EventTracker
import androidx.lifecycle.viewModelScope
import com.easy.abroad.livedata.NoStickMutableLiveData
import com.easy.abroad.model.MinePageUri
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.response.CommonResponse
import kotlinx.coroutines.launch
import common.ApiClient
class UserPageViewModel : BaseViewModel() {

    val logoutResult = NoStickMutableLiveData<CommonResponse>()
    val minePageUri = NoStickMutableLiveData<MinePageUri>()
    fun logout() {
        viewModelScope.launch {
            try {
                val response = ApiClient.instance.service().logout()
                // Runs only after the logout call returns, so a request that throws leaves the
                // stored account in place.
                AccountStore.instance.clear()
                EventTracker.report(
                    this,
                    "A31010",
                    LoginEntranceParamsInjector
                )
                logoutResult.value = response
            } catch (ex: Exception) {
                logoutResult.value = CommonResponse().apply {
                    code = ex.hashCode()
                    msg = "网络异常，请检查网络设置"
                }
            }
        }
    }

    fun loadMinePageUri() {
        viewModelScope.launch {
            try {
                val response: BaseResponse<MinePageUri?> = ApiClient.instance.service().getMinePage()
                if (response.isSucceed) {
                    // Failed responses and exceptions leave the last value unchanged.
                    minePageUri.value = response.data
                }
            } catch (e: Exception) {

            }
        }
    }
}
