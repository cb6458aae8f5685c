/*
 * Backs an app search screen with two paged search flows and a debounced suggestion lookup. Each
 * paged flow wraps an API call in request, posts a refresh or load-more state to refreshState
 * based on how full the returned page is, then emits the data. search cancels any pending
 * suggestion job, waits 500 ms, and fetches suggestions. postResults stores non-empty suggestion
 * lists by search key in one shared map, which is changed in place and posted again.
 */
package com.easy.abroad.viewmodels

import app.RefreshStatus
import app.RefreshPageState
import common.LogUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.easy.abroad.model.AppSearchEntity
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.response.BaseResponse
import com.calvitia.sdk.EngineFacade
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import common.MmkvStore
import common.ApiClient

class AppSearchViewModel : BaseRefreshViewModel() {

    /**
     * Maps each search key to its suggestion list. The same map object is mutated and re-posted,
     * so observers receive the same instance each time.
     */
    private val searchResultsData = MutableLiveData<MutableMap<String,List<String>>>()

    protected val mutableSearchResults: MutableLiveData<MutableMap<String, List<String>>>
        get() = searchResultsData

    val searchResults: LiveData<MutableMap<String, List<String>>>
        get() = searchResultsData

    /**
     * A null searchKey is sent as an empty string.
     */
    fun appList(category: Int, page: Int, searchKey: String?, excludeDownload: Boolean): Flow<BaseResponse<List<BasicAppInfoCard>>> {
        val appFlow = request {

            ApiClient.service().getAppListBySearchKey(category, page, pageSize, searchKey ?: "", excludeDownload)
        }
        // Paging state is posted before the response is emitted. A page shorter than pageSize
        // marks the end, so null data (size 0) always ends paging. With pageSize 20, a first page
        // of 12 posts FINISH_REFRESH, then NO_MORE_DATA.
        return appFlow.transform { response ->
            val size = if (response.data != null) response.data!!.size else 0
            // A first page always posts FINISH_REFRESH, and adds NO_MORE_DATA when it is short. A
            // full first page posts nothing further here, unlike searchFlow.
            if (page == 1) {
                refreshState.postValue(RefreshPageState(RefreshStatus.FINISH_REFRESH))
                if (size < pageSize) {
                    refreshState.postValue(RefreshPageState(RefreshStatus.NO_MORE_DATA))
                }
            } else {
                // On later pages with pageSize 20, a page of 20 posts FINISH_LOAD_MORE and a page
                // of 19 posts NO_MORE_DATA.
                if (size >= pageSize) {
                    refreshState.postValue(RefreshPageState(RefreshStatus.FINISH_LOAD_MORE))
                } else {
                    refreshState.postValue(RefreshPageState(RefreshStatus.NO_MORE_DATA))
                }
            }
            emit(response)
        }.catch {
            refreshState.postValue(RefreshPageState(RefreshStatus.ERR_RESET_REFRESH))
        }
    }


    fun searchFlow(searchKey: String, pageNum: Int):
            Flow<AppSearchEntity?> {
        val appFlow: Flow<BaseResponse<AppSearchEntity>> = request {
            var countryId: Int = MmkvStore.selectedRegionId()
            // fall back to country 17 when no id is cached
            countryId = if (countryId == -1) 17 else countryId
            val param = mutableMapOf<String, Any>("pageNum" to pageNum)
            param["appSearchKey"] = searchKey
            param["pageSize"] = pageSize
            param["countryId"] = countryId
            // Installed package names are sent with the query, and a null list becomes empty.
            param["appDownloadedList"] =
                EngineFacade.getService().getInstalledPackageNames() ?: emptyList<String>()
            ApiClient.service().getAppListAndClassifyBySearchKey(param)
        }
        return appFlow.transform { response ->
            val size =
                if (response.data?.appList != null) response.data?.appList!!.size else 0
            if (pageNum == 1) {
                refreshState.postValue(RefreshPageState(RefreshStatus.FINISH_REFRESH))
                if (size < pageSize) {
                    refreshState.postValue(RefreshPageState(RefreshStatus.NO_MORE_DATA))
                } else {
                    refreshState.postValue(RefreshPageState(RefreshStatus.FINISH_LOAD_MORE))
                }
            } else {
                if (size >= pageSize) {
                    refreshState.postValue(RefreshPageState(RefreshStatus.FINISH_LOAD_MORE))
                } else {
                    refreshState.postValue(RefreshPageState(RefreshStatus.NO_MORE_DATA))
                }
            }
            // The paging state above is already posted when the error-code check turns the result
            // into null.
            var result = response.data
            // response code 1002 yields no result
            if (response.code == BaseResponse.Code.ERROR_SEARCH_TERM_EXCEPTION) {
                result = null
            }
            emit(result)
        }.catch {
            refreshState.postValue(RefreshPageState(RefreshStatus.ERR_RESET_REFRESH))
        }
    }

    /**
     * Holds only the most recent debounced suggestion job. Each search call replaces it.
     */
    private var searchJob: Job? = null

    fun search(key: String) {
        cancelSearch()
        searchJob = viewModelScope.launch(ErrorHandler()) {
            // The delay debounces input. If "a" and then "ab" are typed within 500 ms, the first
            // job is cancelled before it makes a request, so only "ab" is fetched.
            delay(500L)
            fetchSearchResults(key)
        }
    }

    fun cancelSearch(){

        searchJob?.cancel()
    }

    private suspend fun fetchSearchResults(key: String) {
        try {
            val response = ApiClient.service().getAppSuggest(key)

            // Failed responses and null data are dropped without posting anything.
            if (response.isSucceed()) {
                response.data?.let { list ->
                    postResults(key, list)
                }
            }
        } catch (e: Exception) {
            LogUtils.error(e)
        }
    }

    fun postResults(key : String,list : List<String>){
        // Empty lists are never posted, and nothing is posted once the current searchJob has been
        // cancelled, for example after cancelSearch.
        if (list.isNotEmpty() && (searchJob == null || !searchJob!!.isCancelled)){
            val maps = searchResultsData.value
            if (maps == null){
                mutableSearchResults.postValue(mutableMapOf(key to list))
            }else{
                // At 101 keys the map is cleared before the new key is inserted, so it starts
                // again with a single entry.
                if (maps.size > 100){
                    maps.clear() //此处仅做删除大量垃圾数据缓存
                }
                maps[key] = list
                mutableSearchResults.postValue(maps)
            }
        }
    }

    /**
     * Prints any exception left uncaught in a search coroutine, so the exception is not passed on
     * to the thread.
     */
    private class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
