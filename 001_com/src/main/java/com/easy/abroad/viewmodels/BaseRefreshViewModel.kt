/*
 * Runs a paged request's suspend call as a flow on the IO dispatcher and passes each response
 * through ResponseMappingFlow, which posts page state. If anything upstream throws, it posts an
 * ERROR page state and a refresh reset.
 */
package com.easy.abroad.viewmodels

import app.PageStatus
import app.RefreshStatus
import app.RefreshPageState
import androidx.lifecycle.LiveData
import com.easy.abroad.livedata.NoStickMutableLiveData
import com.easy.abroad.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.PageState
/**
 * description：分页刷新基类
 */
open class BaseRefreshViewModel : BaseViewModel() {

    protected val pageSize = 20

    /**
     * Set to ERR_RESET_REFRESH when a request throws, and exposed read-only through
     * getRefreshStateLiveData.
     */
    val refreshState = NoStickMutableLiveData<RefreshPageState>()

    /**
     * get current refreshState live data
     * @return refreshState live data
     */
    fun getRefreshStateLiveData(): LiveData<RefreshPageState> {
        return refreshState
    }

    /**
     * 网络请求
     * @param function 普通参数变量
     */
    override fun <T> request(function: suspend () -> BaseResponse<T>): Flow<BaseResponse<T>> {
        return flow {
            emit(function())
        }.let {
            // The wrapper sits before catch, so an exception from function() or from the mapping
            // collector's posting is handled below.
            ResponseMappingFlow(it, this)
        }
            .catch { err ->
                err.printStackTrace()
                _pageStateLiveData.postValue(
                    PageState(
                        PageStatus.ERROR,
                        "网络异常，请检查网络设置",
                        "${err.message}"
                    )
                )
                // The error is consumed here, so collectors see the flow complete without a value.
                refreshState.postValue(RefreshPageState(RefreshStatus.ERR_RESET_REFRESH))
            }.flowOn(Dispatchers.IO)
    }
}
