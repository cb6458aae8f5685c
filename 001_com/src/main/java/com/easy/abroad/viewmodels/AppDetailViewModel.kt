/*
 * Loads one app's detail page into appDetailLiveData. Data from a successful response is posted as
 * is; a failed response, null data or a thrown exception posts an empty AppDetailPageBean, so
 * observers still get an update.
 */
package com.easy.abroad.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.easy.abroad.model.AppDetailPageBean
import common.ApiClient
import kotlinx.coroutines.launch

class AppDetailViewModel : BaseViewModel() {
  val appDetailLiveData = MutableLiveData<AppDetailPageBean>()

  fun getAppDetail(
    cpName: String,
    id: Int,
    channelInfo: String? = "",
    userId: String? = ""
  ) {
    viewModelScope.launch {
      try {
        val response = ApiClient
            .service().getAppDetail(cpName, id, channelInfo, userId)
        if (response.isSucceed && response.data != null) {
          // Assigning value directly works because viewModelScope runs on the main dispatcher.
          appDetailLiveData.value = response.data
        } else {
          appDetailLiveData.value = AppDetailPageBean()
        }
      } catch (e: Exception) {
        appDetailLiveData.value = AppDetailPageBean()
      }
    }
  }
}
