package com.easy.abroad.viewmodels

import androidx.lifecycle.viewModelScope
import com.easy.abroad.livedata.NoStickMutableLiveData
import com.easy.abroad.model.MinePageUri
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.response.CommonResponse
import kotlinx.coroutines.launch
import common.ApiProvider
import common.EventReporter
import common.UserSession

class UserPageViewModel : BaseViewModel() {

    val logoutResult = NoStickMutableLiveData<CommonResponse>()
    val minePageUri = NoStickMutableLiveData<MinePageUri>()
    fun logout() {
        viewModelScope.launch {
            try {
                val response = ApiProvider.instance.getService().logout()
                // The session is cleared only when the logout call returns; on an exception it is
                // kept.
                UserSession.instance.clear()
                EventReporter.report(
                    this,
                    "A31010",
                    LoginEntranceParamsInjector
                )
                // viewModelScope runs on the main thread, so the value can be set directly.
                logoutResult.value = response
            } catch (ex: Exception) {
                logoutResult.value = CommonResponse().apply {
                    // This code is the exception's hash code, not a server code.
                    code = ex.hashCode()
                    msg = "网络异常，请检查网络设置"
                }
            }
        }
    }

    fun loadMinePageUri() {
        viewModelScope.launch {
            try {
                val response: BaseResponse<MinePageUri> = ApiProvider.instance.getService().getMinePageUri()
                // A failed response or an exception leaves minePageUri unchanged, so observers get
                // nothing.
                if (response.isSucceed) {
                    minePageUri.value = response.data
                }
            } catch (e: Exception) {

            }
        }
    }
}
