/*
 * Wraps a suspend call that returns BaseResponse in a cold flow that runs on the IO dispatcher.
 * request also posts a COMPLETE or ERROR PageState to the non-sticky LiveData, which observers
 * read through pageStateLive. Exceptions are caught, so the flow completes without emitting.
 */
package com.easy.abroad.viewmodels

import app.PageStatus
import app.PageState
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.easy.abroad.livedata.NoStickMutableLiveData
import com.easy.abroad.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
/**
 * 具有页面状态的 ViewModel
 */
open class BaseViewModel : ViewModel() {
    //页面状态
    val _pageStateLiveData: NoStickMutableLiveData<PageState> =
        NoStickMutableLiveData()
    /**
     * Read-only view of the same LiveData instance.
     */
    val pageStateLive: LiveData<PageState> get() = _pageStateLiveData

    //统一处理错误状态
    fun <T> getErrorResponse(code: Int, msg: String?): BaseResponse<T> {
        return BaseResponse<T>().apply {
            this.code = code
            // A null msg gets the default network-error text.
            this.msg = msg ?: "网络异常，请检查网络设置"
        }
    }

    //常规请求，同时更新页面状态
    open fun <T> request(function: suspend () -> BaseResponse<T>): Flow<BaseResponse<T>> {
        return flow {
            // The function runs again on every collection.
            emit(function())
        }.onEach {
            // isSucceed alone picks COMPLETE or ERROR.
            if (it.isSucceed) {
                //成功
                _pageStateLiveData.postValue(
                    PageState(
                        PageStatus.COMPLETE, it.msg ?: "网络异常，请检查网络设置"
                    )
                )
            } else {
                //失败
                _pageStateLiveData.postValue(
                    PageState(
                        PageStatus.ERROR, it.msg ?: "网络异常，请检查网络设置"
                    )
                )
            }
        }.catch {
            it.printStackTrace()
            // postValue is used because this runs on an IO thread.
            _pageStateLiveData.postValue(
                PageState(
                    PageStatus.ERROR, "网络异常，请检查网络设置"
                )
            )
        }.flowOn(Dispatchers.IO)

    }

    //不用显示界面状态的请求
    open fun <T> requestNoPageState(function: suspend () -> BaseResponse<T>): Flow<BaseResponse<T>> {
        return flow {
            emit(function())
        }.catch {
            // Only printed: no page state is posted and the collector gets nothing.
            it.printStackTrace()
        }.flowOn(Dispatchers.IO)

    }

}
