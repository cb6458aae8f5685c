/*
 * Submits user feedback as a multipart form and pages through past feedback for a refreshable
 * list. addFeedback tries a location lookup only when location permission is already granted,
 * builds the form from the request's text fields and image files, posts it to one of two
 * endpoints, and publishes the outcome to responseLiveData on the main thread. loadPage wraps the
 * list call in the base class's request flow and reports refresh and load-more states through
 * refreshState.
 */
package com.easy.abroad.viewmodels

import app.RefreshStatus
import app.RefreshPageState
import common.LogUtils
import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.easy.abroad.model.FeedbackBean
import com.easy.abroad.model.FeedbackRequest
import com.easy.abroad.response.BaseResponse
import common.ApiClient
import app.LocationUtil
import common.PermissionGroups
import common.PermissionRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FeedbackViewModel : BaseRefreshViewModel() {
    private val TAG = "OOC-FeedbackViewModel"
    /**
     * Holds the latest submit outcome, success or error, exposed read-only through getResponse.
     */
    private val responseLiveData = MutableLiveData<BaseResponse<String>>()

    fun getResponse(): LiveData<BaseResponse<String>> = responseLiveData

    fun addFeedback(
        request: FeedbackRequest,
        activity: Activity,
        forceUseOldApi: Boolean? = false,
        productId: Long? = 0,
        imageUrls: String? = null
    ) {
        // Location and network calls block, so they run on IO; the LiveData value is then set only
        // after switching back to Main.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                var productLocation: String? = null
                // No permission prompt is shown here; a failed lookup is swallowed, so the
                // feedback still goes out with an empty user_location.
                if (PermissionRequester.isGranted(
                        activity,
                        arrayOf(PermissionGroups.location())
                    )
                ) {
                    try {
                        val pl = LocationUtil.locate(activity, 3L)
                        productLocation = pl?.fullAddress()
                        Log.i(TAG, "addFeedback: product -> ${pl?.source()}, address -> $productLocation")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                LogUtils.log("addFeedback downloadedPicUrls $imageUrls")
                val reqBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("id", productId.toString())
                    .addFormDataPart("type", request.type)
                    .addFormDataPart("contact_way", request.contact_way)
                    .addFormDataPart("content", request.content)
                    .addFormDataPart("user_location", productLocation ?: "")
                    .addFormDataPart("downloaded_pic_urls", imageUrls ?: "")

                // Each file becomes its own part under the shared name "pic_files", labelled with
                // the file's name; a null list adds no parts.
                request.pic_files?.forEach {
                    val fileBody = RequestBody.create("image/*".toMediaTypeOrNull(), it)
                    reqBody.addFormDataPart("pic_files", it.name, fileBody)
                }
                // Only an explicit true selects updateFeedback; false or null both use
                // addFeedback.
                val response = if (forceUseOldApi == true) {
                    ApiClient.service().updateFeedback(reqBody.build())
                } else {
                    ApiClient.service().addFeedback(reqBody.build())
                }
                withContext(Dispatchers.Main) {
                    responseLiveData.value = response
                }
            } catch (t: Exception) {
                withContext(Dispatchers.Main) {
                    // Any exception in the block ends here, so observers always receive a value:
                    // the code is the exception's hash code and the message is fixed text.
                    val r = BaseResponse<String>().apply {
                        code = t.hashCode()
                        msg = "网络异常，请检查网络设置"
                    }
                    responseLiveData.value = r
                }
            }
        }
    }

    fun addFeedbackWithOldApi(
        request: FeedbackRequest,
        activity: Activity,
        productId: Long? = 0,
        imageUrls: String? = null
    ) {
        addFeedback(request, activity, true, productId, imageUrls)
    }

    fun loadPage(page: Int): Flow<BaseResponse<List<FeedbackBean>>> {
        return request {
            ApiClient.service().getFeedbackInfoList(page, pageSize)
        }.onEach {
            // Null data counts as zero items. With pageSize 20, page 1 returning 12 posts
            // FINISH_REFRESH, then NO_MORE_DATA; page 3 returning 20 posts FINISH_LOAD_MORE.
            val count = it.data?.size ?: 0
            if (page == 1) {
                refreshState.postValue(RefreshPageState(RefreshStatus.FINISH_REFRESH))
                if (count < pageSize) {
                    refreshState.postValue(RefreshPageState(RefreshStatus.NO_MORE_DATA))
                }
            } else {
                if (count >= pageSize) {
                    refreshState.postValue(RefreshPageState(RefreshStatus.FINISH_LOAD_MORE))
                } else {
                    refreshState.postValue(RefreshPageState(RefreshStatus.NO_MORE_DATA))
                }
            }
        }.catch {
            // The error is not rethrown, so collection ends normally and the list is told to reset
            // its refresh state.
            refreshState.postValue(RefreshPageState(RefreshStatus.ERR_RESET_REFRESH))
        }
    }
}
