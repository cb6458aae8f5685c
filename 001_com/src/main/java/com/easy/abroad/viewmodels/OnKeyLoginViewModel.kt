package com.easy.abroad.viewmodels

import androidx.lifecycle.viewModelScope
import com.easy.abroad.livedata.NoStickMutableLiveData
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.response.BaseResponse
import common.ApiClient
import common.EventTracker
import common.AppExecutors
import common.AccountStore
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class OnKeyLoginViewModel : BaseViewModel() {

  val oneKeyLoginLiveData =
      NoStickMutableLiveData<BaseResponse<UserInfoCard>>()
  private var future: ScheduledFuture<*>? = null

  fun oneKeyLogin(uid: String) {
    viewModelScope.launch {
      try {
        ApiClient
            .service().uLogin(uid)
            .run {
              if (isSucceed) {
                // A successful response without data neither starts polling nor publishes
                // anything.
                data?.let { cardinfo ->
                  startPoll(cardinfo.id)
                }
              } else {
                oneKeyLoginLiveData.setValue(getErrorResponse(code, msg))
              }
            }
      } catch (e: Exception) {
        EventTracker.trackError(
            "A0505",
            EventTracker.errorParams(e.message ?: "")
        )
        // The exception's hash code is passed as the error code.
        oneKeyLoginLiveData.setValue(getErrorResponse(e.hashCode(), null))
      }
    }
  }

  // Polls the login state every 500 ms
  private fun startPoll(uid: Int) {
    // Each tick launches a new coroutine without waiting for the previous request, so requests
    // slower than 500 ms can overlap.
    future?.cancel(true)
    future = AppExecutors.scheduler().scheduleAtFixedRate({
      viewModelScope.launch {
        try {
          ApiClient
              .service().getUserInfoByULoginTask(uid)
              .run {
                if (isSucceed) {
                  data?.let { userinfo ->
                    EventTracker.trackEvent("A0504")
                    AccountStore.saveUser(
                        userinfo,
                        "1"
                    )
                  }
                  oneKeyLoginLiveData.setValue(this)
                } else {
                  oneKeyLoginLiveData.setValue(getErrorResponse(code, msg))
                }
                // Polling goes on only while the server answers with code 1000
                if (code != 1000) {
                  // Cancelling stops further ticks; a request already launched still completes and
                  // publishes.
                  future?.cancel(true)
                  future = null
                }
              }
        } catch (e: Exception) {
          EventTracker.trackError(
              "A0505",
              EventTracker.errorParams(e.message ?: "")
          )
          oneKeyLoginLiveData.setValue(getErrorResponse(e.hashCode(), null))
          // Any exception ends polling.
          future?.cancel(true)
          future = null
        }
      }
    }, 500, 500, TimeUnit.MILLISECONDS)
  }

  /**
   * Cancels the schedule so no tick launches into the cleared scope.
   */
  override fun onCleared() {
    super.onCleared()
    future?.cancel(true)
    future = null
  }
}
