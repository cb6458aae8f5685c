/*
 * Runs the user-account requests for nickname, bound phone, password, verification codes and
 * logout through ApiClient, each in its own coroutine in viewModelScope. Each request writes its
 * result to a private MutableLiveData that screens observe through a read-only LiveData. The four
 * user-info updates go through applyUserInfo, which stores a returned user in AccountStore before
 * publishing. An exception becomes an error response whose code is the exception's hash code, so
 * that code differs between failures and names no error type.
 */
package com.easy.abroad.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.model.request.UpdateBinTelRequest
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.response.CommonResponse
import common.AccountStore
import common.ApiClient
import common.EventTracker
import kotlinx.coroutines.launch

/**
 * 描述：用户信息
 */
class UserInfoViewModel : BaseViewModel() {

    /**
     * updateNickname, updateBindTel, updatePasswordByOldPassword and updatePassword all publish here, so observers
     * cannot tell which call produced a value.
     */
    private val userInfoLiveData = MutableLiveData<BaseResponse<UserInfoCard>>()
    /**
     * Exposed only as LiveData, so values can be set only inside this ViewModel.
     */
    fun userInfoResult(): LiveData<BaseResponse<UserInfoCard>> = userInfoLiveData

    private val stateLiveData = MutableLiveData<CommonResponse>()
    /**
     * Backed by stateLiveData, which only checkCode writes.
     */
    val checkCodeResult: LiveData<CommonResponse> get() = stateLiveData

    private val activityLiveData = MutableLiveData<CommonResponse>()
    /**
     * Backed by activityLiveData, which only sendCode writes.
     */
    val sendCodeResult: LiveData<CommonResponse> get() = activityLiveData

    private val checkLiveData = MutableLiveData<CommonResponse>()
    /**
     * Only logout writes this value.
     */
    fun checkResult(): LiveData<CommonResponse> = checkLiveData

    fun updateNickname(ticket: String) {
        // viewModelScope runs on the main dispatcher, which lets the result be assigned with value
        // instead of postValue.
        viewModelScope.launch {
            viewModelScope.launch {
                try {
                    val response = ApiClient.instance.service().updateNickName(ticket)
                    applyUserInfo(response)
                } catch (e: Exception) {
                    userInfoLiveData.value = getErrorResponse(e.hashCode(), null)
                }
            }
        }
    }

    fun updateBindTel(request: UpdateBinTelRequest, channelNumber: String?) {
        viewModelScope.launch {
            viewModelScope.launch {
                try {
                    // The request fields are passed by position in the order old phone, old code,
                    // new phone, new code, so their order must match the service parameters.
                    val response = ApiClient.instance.service().replacePhone(
                        request.old_phone,
                        request.old_phone_verify_code,
                        request.new_phone,
                        request.new_phone_verify_code,
                        channelNumber ?: ""
                    )
                    applyUserInfo(response)
                } catch (e: Exception) {
                    userInfoLiveData.value = getErrorResponse(e.hashCode(), null)
                }
            }
        }
    }

    fun updatePasswordByOldPassword(ticket: String, channelNumber: String) {
        viewModelScope.launch {
            try {
                // The ticket and the channel number go through unchanged, and the result is
                // handled the same way as the other user-info updates.
                val response = ApiClient.instance.service().resetPassword(ticket, channelNumber)
                applyUserInfo(response)
            } catch (e: Exception) {
                userInfoLiveData.value = getErrorResponse(e.hashCode(), null)
            }
        }
    }

    fun updatePassword(phone: String, verifyCode: String, channelNumber: String) {
        viewModelScope.launch {
            try {
                val response = ApiClient.instance.service().smsResetPassword(phone, verifyCode, channelNumber)
                applyUserInfo(response)
            } catch (e: Exception) {
                userInfoLiveData.value = getErrorResponse(e.hashCode(), null)
            }
        }
    }

    /**
     * Shared result handling for the four user-info updates; isSucceed alone decides which branch
     * runs.
     */
    private fun applyUserInfo(response: BaseResponse<UserInfoCard>) {
        if (response.isSucceed) {
            // A success with null data is still published, but AccountStore is left unchanged.
            response.data?.let { AccountStore.saveUser(it) }
            userInfoLiveData.value = response
        } else {
            // The server's own code and message are passed to the base helper, so a rejected
            // request can show the server's text rather than the fixed network message.
            userInfoLiveData.value = getErrorResponse(response.code, response.msg)
        }
    }

    fun sendCode(channel2: String, channelNumber: String?) {
        viewModelScope.launch {
            try {
                // A null channel number is replaced before the call, so the service always gets a
                // non-null string.
                activityLiveData.value = ApiClient.instance.service().sendVerifyCode(channel2, channelNumber ?: "")
            } catch (e: Exception) {
                activityLiveData.value = CommonResponse().apply { code = e.hashCode(); msg = "网络异常，请检查网络设置" }
            }
        }
    }

    fun checkCode(channel2: String, stateSwitch: String, channelNumber: String?) {
        viewModelScope.launch {
            try {
                // stateSwitch is passed through without being checked, between the channel and the
                // channel number.
                stateLiveData.value = ApiClient.instance.service().checkVerifyCode(channel2, stateSwitch, channelNumber ?: "")
            } catch (e: Exception) {
                stateLiveData.value = CommonResponse().apply { code = e.hashCode(); msg = "网络异常，请检查网络设置" }
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            try {
                checkLiveData.value = ApiClient.instance.service().logout()
                // Runs only when logout returns without throwing. If clear or track
                // throws, the success value already posted is replaced by the network-error
                // response.
                AccountStore.clear()
                // Event properties are filled in by the callback
                EventTracker.track(this, "A31010") { params, _ ->
                    params["loginOutEntrance"] = "2"
                }
            } catch (e: Exception) {
                checkLiveData.value = CommonResponse().apply { code = e.hashCode(); msg = "网络异常，请检查网络设置" }
            }
        }
    }
}
