/*
 * Keeps the state for a paged news list with category tabs: tab responses, the current item list
 * and a load status code, all exposed as LiveData. refresh fetches the tabs and the first page at
 * the same time, loadCategory replaces the list for one category, and loadMore appends a further
 * page to the list already held. All three share categoryId, which is set before each request and
 * compared with the category id in the reply, so a reply for another category is not shown. The
 * work runs in viewModelScope, so LiveData values are set on the main thread.
 */
package com.easy.abroad.viewmodels

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.easy.abroad.model.NewsInfo
import com.easy.abroad.model.NewsTab
import com.easy.abroad.response.BaseResponse
import common.LogUtils
import common.ApiClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CollectViewModel : BaseViewModel() {

    //tab列表
    val tabs: MutableLiveData<BaseResponse<List<NewsTab>>> = MutableLiveData()
    //列表
    val infos: MutableLiveData<MutableList<NewsInfo>?> = MutableLiveData()
    /**
     * Sent with every tab and list request.
     */
    var cursor: Int = -1
    //加载状态：0 空列表，1 加载失败，2 没有更多
    val status: MutableLiveData<Int> = MutableLiveData()
    var categoryId = ""
    var page = 1
    /**
     * Number of items asked for in each list request.
     */
    private val pageSize = 50

    /**
     * 刷新
     */
    fun refresh() {
        // Clearing categoryId lets the category check below accept a reply for any category.
        categoryId = ""
        page = 1
        val coroutineExceptionHandler =
            CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
                tabs.value = getErrorResponse(-1, null)
                status.value = 1
            }
        viewModelScope.launch(coroutineExceptionHandler) {
            try {
                // Both requests start before either is awaited, so they run at the same time; an
                // exception from either is rethrown at its await and handled by the catch below.
                val asyncTabs = async {
                    ApiClient.service()
                        .getNewsTabList(cursor, 1)
                }
                val asyncTabInfos = async {
                    ApiClient.service()
                        .getNewsList(1, "", pageSize, 1, cursor)
                }
                val categories = asyncTabs.await()
                val infos = asyncTabInfos.await()
                // The tabs are set only when both requests succeed; if only the list request
                // fails, the error is built from the tab response's code and message.
                if (categories.isSucceed && infos.isSucceed) {
                    tabs.value = categories
                    infos.data?.infoList?.let {
                        // With categoryId empty any reply passes; once another call has set it,
                        // the list is shown only if it equals infoCategoryId as a string, e.g. "3"
                        // matches 3.
                        if (TextUtils.isEmpty(categoryId) || categoryId == infos.data!!.infoCategoryId.toString()) {
                            this@CollectViewModel.infos.value = it.toMutableList()
                        }
                        // An empty first page still replaces the list and also reports status 0.
                        if (it.isEmpty()) {
                            status.value = 0
                        }
                    }
                } else {
                    tabs.value = getErrorResponse(categories.code, categories.msg)
                    status.value = 1
                }
            } catch (e: Exception) {
                LogUtils.log(e)
                // The exception's hash code is used as the error code.
                tabs.value = getErrorResponse(e.hashCode(), null)
                status.value = 1
            }
        }
    }

    /**
     * 获取标签
     */
    fun loadTabs(loadType: Int = 1) {
        // Unlike the list loaders, a failure here changes only tabs, never status.
        viewModelScope.launch {
            try {
                val res = ApiClient.service().getNewsTabList(cursor, loadType)
                LogUtils.log(res.data)
                if (res.isSucceed) {
                    tabs.value = res
                } else {
                    tabs.value = getErrorResponse(res.code, res.msg)
                }
            } catch (e: Exception) {
                LogUtils.log(e)
                tabs.value = getErrorResponse(e.hashCode(), null)
            }
        }
    }

    fun loadCategory(
            loadType: Int = 1,
            categoryId: String = "",
            homeType: Int = 1,
    ) {
        // Stored before the request, so a later call overwrites it and the check below drops this
        // reply if its category no longer matches.
        this.categoryId = categoryId
        page = 1
        viewModelScope.launch {
            try {
                val res = ApiClient.service()
                    .getNewsList(loadType, categoryId, pageSize, homeType, cursor)
                LogUtils.log(res.data)
                if (res.isSucceed) {
                    res.data?.let {
                        if (it.infoList != null) {
                            if (TextUtils.isEmpty(this@CollectViewModel.categoryId) || this@CollectViewModel.categoryId == it.infoCategoryId.toString()) {
                                infos.value = it.infoList?.toMutableList()
                            } else {
                                // A reply for another category reports status 0 (empty list)
                                // rather than an error.
                                status.value = 0
                            }

                        }
                    }
                } else {
                    status.value = 1
                }
            } catch (e: Exception) {
                LogUtils.log(e)
                status.value = 1
            }
        }
    }

    /**
     * 加载更多数据
     */
    fun loadMore(
        loadType: Int,
        categoryId: String = "",
        homeType: Int = 1,
    ) {
        // page is not reset here; it grows by one only when a page is actually appended.
        this.categoryId = categoryId
        viewModelScope.launch {
            try {
                val res = ApiClient.service()
                    .getNewsList(loadType, categoryId, pageSize, homeType, cursor)
                LogUtils.log(res.data)
                if (res.isSucceed) {
                    res.data?.let {
                        if (it.infoList != null) {
                            // With no category set, any non-null list is appended, even an empty
                            // one; with one set, an empty page or a reply for another category
                            // reports status 2 and leaves the list unchanged.
                            if (!TextUtils.isEmpty(this@CollectViewModel.categoryId)) {
                                if (it.infoList?.size!! <= 0) {
                                    status.value = 2
                                    return@launch
                                }
                                if(this@CollectViewModel.categoryId != it.infoCategoryId.toString()) {
                                    status.value = 2
                                    return@launch
                                }
                            }
                            page++
                            val newInfos = infos.value
                            // If infos holds null, nothing is added and infos stays null, so a
                            // list must have been loaded first.
                            newInfos?.addAll(it.infoList!!)
                            infos.value = newInfos
                            LogUtils.log(arrayOf(infos.value?.size))
                        }
                    }
                } else {
                    // Request failures here report status 2 (no more), not 1.
                    status.value = 2
                }
            } catch (e: Exception) {
                LogUtils.log(e)
                status.value = 2
            }
        }
    }

}
