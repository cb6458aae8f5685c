/*
 * Runs the app's login and account flows as coroutines in viewModelScope and posts each outcome to
 * LiveData for the screen to observe. One-key login trades a token for a task id, then polls the
 * server on a scheduled executor every 500 ms until the task succeeds, fails with a code other
 * than 1000, or throws. SMS, password, bind and WeChat logins save the returned user through
 * AccountStore with a tag string that differs by path, then publish the response. Results go
 * either to retained LiveData or to the NoStickMutableLiveData events, and onCleared cancels any
 * pending poll.
 */
package com.easy.abroad.viewmodels

import common.EventTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.easy.abroad.livedata.NoStickMutableLiveData
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.response.CommonResponse
import com.tencent.mmkv.MMKV
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import common.ApiClient
import common.AppExecutors
import common.AccountStore

class LoginViewModel : BaseViewModel() {
    private val loginResultData = MutableLiveData<BaseResponse<UserInfoCard>>()
    val loginResult: LiveData<BaseResponse<UserInfoCard>> get() = loginResultData

    private val smsCodeData = MutableLiveData<String>()
    /**
     * Holds the area code from fetchSmsCode; it is exposed as MutableLiveData, so observers can
     * also write to it.
     */
    val countryCode: MutableLiveData<String> get() = smsCodeData

    private val commonResultData = MutableLiveData<CommonResponse>()
    val commonResult: LiveData<CommonResponse> get() = commonResultData

    /**
     * Only loginWithWechat publishes here, so its result never reaches loginResult observers.
     */
    private val loginEventData = NoStickMutableLiveData<BaseResponse<UserInfoCard>>()
    val loginEvent: NoStickMutableLiveData<BaseResponse<UserInfoCard>> get() = loginEventData

    private val commonEventData = NoStickMutableLiveData<CommonResponse>()
    val commonEvent: NoStickMutableLiveData<CommonResponse> get() = commonEventData

    /**
     * Handle to the repeating poll; non-null only while a one-key login is being polled, and
     * cleared on success, on a stopping failure, on an exception, or in onCleared.
     */
    private var timer: ScheduledFuture<*>? = null

    fun oneKeyLogin(token: String) {
        viewModelScope.launch {
            try {
                val response = ApiClient.service().uLogin(token)
                if (response.isSucceed()) {
                    val idCard = response.data
                    idCard?.let {
                        // A success with null data starts no poll and publishes nothing, so
                        // loginResult stays unchanged.
                        startPolling(it.id)
                    }

                } else {
                    loginResultData.value = getErrorResponse(response.code, response.msg)
                }
            } catch (e: Exception) {
                EventTracker.track("A0505", EventTracker.sanitize(e.message ?: ""))
                // The exception's hashCode stands in as the error code, with no message; the other
                // methods use the same pattern on exceptions.
                loginResultData.value = getErrorResponse(e.hashCode(), null)
            }
        }
    }

    // Checks the login result every 500 ms until the timer is cancelled.
    private fun startPolling(id: Int) {
        // Cancelling first means a second one-key login replaces the earlier loop instead of
        // running beside it.
        timer?.cancel(true)
        // The first poll fires 500 ms after scheduling and then every 500 ms; the executor thread
        // only launches a coroutine, so LiveData writes still happen in viewModelScope.
        timer = AppExecutors.scheduler().scheduleAtFixedRate(
            { pollLogin(id) },
            500, 500, TimeUnit.MILLISECONDS
        )
    }

    private fun pollLogin(id: Int) {
        // Each tick launches a new request without waiting for the last one, so a slow response
        // can overlap later ticks and more than one result can arrive.
        viewModelScope.launch {
            try {
                val response = ApiClient.service().getUserInfoByULoginTask(id)
                if (response.isSucceed()) {
                    val userInfo = response.data
                    userInfo?.let {
                        EventTracker.track("A0504")
                        // Tag "1" marks the one-key path; the other paths pass "2" to "5".
                        AccountStore.saveUser(userInfo, "1")
                    }
                    loginResultData.value = response
                    // A finished login stops the polling too; a later tick would find no task.
                    timer?.cancel(true)
                    timer = null
                } else if (response.code != 1000) {
                    // Any failure other than code 1000 stops the polling.
                    loginResultData.value = getErrorResponse(response.code, response.msg)
                    timer?.cancel(true)
                    timer = null
                }
            } catch (e: Exception) {
                EventTracker.track("A0505", EventTracker.sanitize(e.message ?: ""))
                loginResultData.value = getErrorResponse(e.hashCode(), null)
                timer?.cancel(true)
                timer = null
            }
        }
    }

    fun fetchSmsCode() {
        viewModelScope.launch {
            try {
                val response = ApiClient.service().getIpCode()
                if (response.isSucceed()) {
                    // Null data, a failed response and an exception all fall back to "86", so
                    // countryCode always gets a value after a call.
                    smsCodeData.value = response.data ?: "86"
                } else {
                    smsCodeData.value = "86"
                }
            } catch (e: Exception) {
                smsCodeData.value = "86"
            }
        }
    }

    fun sendCode(phone: String, areaCode: String?) {
        viewModelScope.launch {
            try {
                // A null area code is sent as "86", matching the fallback in fetchSmsCode.
                val commonResponse = ApiClient.service().sendVerifyCode(phone, areaCode ?: "86")
                // The raw response is published whether or not it succeeded; observers must check
                // its code.
                commonResultData.value = commonResponse
                if (commonResponse.isSucceed()) {
                    // Only a successful send records the current time in MMKV under
                    // "msg_code_time".
                    MMKV.defaultMMKV().encode("msg_code_time", System.currentTimeMillis())
                }
            } catch (e: Exception) {
                val commonResponse = CommonResponse()
                commonResponse.code = e.hashCode()
                // Exceptions become a CommonResponse with the exception's hashCode as code and a
                // fixed user-facing message.
                commonResponse.msg = "网络异常，请检查网络设置"
                commonResultData.value = commonResponse
            }
        }
    }

    fun loginByCode(areaCode: String, phone: String, code: String) {
        viewModelScope.launch {
            try {
                // The service takes phone, code and areaCode in a different order than this
                // method's parameters.
                val response = ApiClient.service().smsLogin(phone, code, areaCode)
                if (response.isSucceed()) {
                    val userInfoCard = response.data
                    userInfoCard?.let {
                        AccountStore.saveUser(userInfoCard, "2")
                    }
                    // Success is published even when data is null; the user is saved only when
                    // data is present.
                    loginResultData.value = response
                } else {
                    loginResultData.value = getErrorResponse(response.code, response.msg)
                }
            } catch (e: Exception) {
                loginResultData.value = getErrorResponse(e.hashCode(), null)
            }
        }
    }

    fun confirmBind(account: String, secret: String) {
        viewModelScope.launch {
            try {
                val response = ApiClient.service().continueBindingPhone(account, secret)
                if (response.isSucceed()) {
                    val userInfoCard = response.data
                    userInfoCard?.let {
                        AccountStore.saveUser(userInfoCard, "5")
                    }
                    loginResultData.value = response
                } else {
                    loginResultData.value = getErrorResponse(response.code, response.msg)
                }
            } catch (e: Exception) {
                loginResultData.value = getErrorResponse(e.hashCode(), null)
            }
        }
    }

    fun login(account: String, secret: String, code: String) {
        viewModelScope.launch {
            try {
                val response = ApiClient.service().login(account, secret, code)
                if (response.isSucceed()) {
                    response.data?.let {
                        AccountStore.saveUser(it, "3")
                    }
                    loginResultData.value = response
                } else {
                    loginResultData.value = getErrorResponse(response.code, response.msg)
                }
            } catch (e: Exception) {
                loginResultData.value = getErrorResponse(e.hashCode(), null)
            }
        }
    }

    fun loginWithWechat(params: Map<String, String>) {
        viewModelScope.launch {
            try {
                val response = ApiClient.service().weChatLogin(params)
                if (response.isSucceed()) {
                    response.data?.let {user->
                        AccountStore.saveUser(user, "4")
                    }
                    // Unlike the other logins, the result goes to loginEventData on both success
                    // and failure.
                    loginEventData.value = response
                } else {
                    loginEventData.value = getErrorResponse(response.code, response.msg)
                }
            } catch (e: Exception) {
                loginEventData.value = getErrorResponse(e.hashCode(), null)
            }
        }
    }

    fun bindPhone(url: String, title: String, param: String?) {
        viewModelScope.launch {
            try {
                // A null param is sent as an empty string, and the response is passed on without
                // checking success.
                val response = ApiClient.service().bindPhone(url, title, param ?: "")
                commonEventData.value = response
            } catch (e: Exception) {
                val commonResponse = CommonResponse()
                commonResponse.code = e.hashCode()
                commonResponse.msg = "网络异常，请检查网络设置"
                commonEventData.value = commonResponse
            }
        }
    }

    fun resetPassword(url: String, title: String, key: String, param: String) {
        viewModelScope.launch {
            try {
                val response = ApiClient.service().retrievePassword(url, title, key, param)
                if (response.isSucceed()) {
                    response.data?.let {user->
                        AccountStore.saveUser(user)
                    }
                    // The outcome is reduced to a CommonResponse: success becomes code 0 with no
                    // message.
                    val commonResponse = CommonResponse()
                    commonResponse.code = 0
                    commonEventData.value = commonResponse
                } else {
                    val commonResponse = CommonResponse()
                    // Any failure is reported as code 404 with the server's message, so the
                    // server's own code is dropped.
                    commonResponse.code = 404
                    commonResponse.msg = response.msg
                    commonEventData.value = commonResponse
                }
            } catch (e: Exception) {
                val commonResponse = CommonResponse()
                commonResponse.code = e.hashCode()
                commonResponse.msg = "网络异常，请检查网络设置"
                commonEventData.value = commonResponse
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops further ticks once the ViewModel is cleared; coroutines already launched are
        // cancelled along with viewModelScope.
        timer?.cancel(true)
        timer = null
    }
}
