/*
 * Posts a page state on the model for each response, then forwards it. Success gives COMPLETE,
 * code 1002 gives CUSTOM_ERR with a fallback message, and anything else gives ERROR.
 */
package com.easy.abroad.viewmodels

import app.PageStatus
import com.easy.abroad.response.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import app.PageState
class ResponseMappingCollector<T>(private val collector: FlowCollector<BaseResponse<T>>, private val model: BaseRefreshViewModel) :
    FlowCollector<BaseResponse<T>> {
    override suspend fun emit(value: BaseResponse<T>) {
        when {
            value.isSucceed() -> model._pageStateLiveData.postValue(PageState(PageStatus.COMPLETE, value.msg ?: ""))
            value.code == 1002 -> model._pageStateLiveData.postValue(
                PageState(PageStatus.CUSTOM_ERR, value.msg ?: "网络异常，请检查网络设置")
            )
            else -> model._pageStateLiveData.postValue(PageState(PageStatus.ERROR, value.msg ?: ""))
        }
        // This is reached on every branch, so failed responses still reach downstream.
        collector.emit(value)
    }
}
