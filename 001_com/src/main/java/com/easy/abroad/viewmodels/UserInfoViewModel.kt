package com.easy.abroad.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.model.request.UpdateBinTelRequest
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.response.CommonResponse
import common.BaseModel
import common.RetrofitHelper
import common.track
import kotlinx.coroutines.launch

/**
 * 描述：用户信息
 */
class UserInfoViewModel : BaseViewModel() {

    /**
     * loadUserInfo, updateBindTel, fetchUserInfo and bindUserInfo all publish here, so observers
     * cannot tell which call produced a value.
     */
    private val userInfoLiveData = MutableLiveData<BaseResponse<UserInfoCard>>()
    fun userInfoResult(): LiveData<BaseResponse<UserInfoCard>> = userInfoLiveData

    private val stateLiveData = MutableLiveData<CommonResponse>()
    fun stateResult(): LiveData<CommonResponse> = stateLiveData

    private val activityLiveData = MutableLiveData<CommonResponse>()
    fun activityResult(): LiveData<CommonResponse> = activityLiveData

    private val checkLiveData = MutableLiveData<CommonResponse>()
    fun checkResult(): LiveData<CommonResponse> = checkLiveData

    fun loadUserInfo(ticket: String) {
        // viewModelScope runs on the main thread, so setting value directly is allowed. The work
        // is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            viewModelScope.launch {
                try {
                    val response = RetrofitHelper.getInstance().loadUserInfo(ticket)
                    applyUserInfo(response)
                } catch (e: Exception) {
                    // The exception's hashCode is used as the error code, so the code carries no
                    // server meaning.
                    userInfoLiveData.value = getErrorResponse(e.hashCode(), null)
                }
            }
        }
    }

    fun updateBindTel(request: UpdateBinTelRequest, channelNumber: String?) {
        viewModelScope.launch {
            viewModelScope.launch {
                try {
                    // A null channelNumber is sent as an empty string.
                    val response = RetrofitHelper.getInstance().updateBindTel(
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

    fun fetchUserInfo(ticket: String, channelNumber: String) {
        viewModelScope.launch {
            try {
                val response = RetrofitHelper.getInstance().fetchUserInfo(ticket, channelNumber)
                applyUserInfo(response)
            } catch (e: Exception) {
                userInfoLiveData.value = getErrorResponse(e.hashCode(), null)
            }
        }
    }

    fun bindUserInfo(phone: String, verifyCode: String, channelNumber: String) {
        viewModelScope.launch {
            try {
                val response = RetrofitHelper.getInstance().bindUserInfo(phone, verifyCode, channelNumber)
                applyUserInfo(response)
            } catch (e: Exception) {
                userInfoLiveData.value = getErrorResponse(e.hashCode(), null)
            }
        }
    }

    /**
     * Shared by all four user-info calls. On success the card is passed to BaseModel before
     * observers are notified, so they read the updated status. A null card skips that step but the
     * response is still published.
     */
    private fun applyUserInfo(response: BaseResponse<UserInfoCard>) {
        if (response.isSucceed) {
            response.data?.let { BaseModel.updateUserStatus(it) }
            userInfoLiveData.value = response
        } else {
            userInfoLiveData.value = getErrorResponse(response.code, response.msg)
        }
    }

    fun postActivity(channel2: String, channelNumber: String?) {
        viewModelScope.launch {
            try {
                activityLiveData.value = RetrofitHelper.getInstance().postActivity(channel2, channelNumber ?: "")
            } catch (e: Exception) {
                // Any exception, not only a network failure, is reported with the same fixed
                // network-error message.
                activityLiveData.value = CommonResponse().apply { code = e.hashCode(); msg = "网络异常，请检查网络设置" }
            }
        }
    }

    fun postState(channel2: String, stateSwitch: String, channelNumber: String?) {
        viewModelScope.launch {
            try {
                stateLiveData.value = RetrofitHelper.getInstance().postState(channel2, stateSwitch, channelNumber ?: "")
            } catch (e: Exception) {
                stateLiveData.value = CommonResponse().apply { code = e.hashCode(); msg = "网络异常，请检查网络设置" }
            }
        }
    }

    fun checkAttached() {
        viewModelScope.launch {
            try {
                checkLiveData.value = RetrofitHelper.getInstance().checkAttached()
                // Runs only when checkAttached returns without throwing. If uploadToken or track
                // throws, the success value already posted is replaced by the network-error
                // response.
                BaseModel.uploadToken()
                // Event properties are filled in by the callback
                track("A31010") { params, _ ->
                    params["loginOutEntrance"] = "2"
                }
            } catch (e: Exception) {
                checkLiveData.value = CommonResponse().apply { code = e.hashCode(); msg = "网络异常，请检查网络设置" }
            }
        }
    }
}
