/*
 * Adapts a source flow so that each collect subscribes it through a ResponseMappingCollector,
 * which posts page state before the caller sees each response.
 */
package com.easy.abroad.viewmodels

import com.easy.abroad.response.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResponseMappingFlow<T>(private val source: Flow<BaseResponse<T>>, private val model: BaseRefreshViewModel) :
    Flow<BaseResponse<T>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<T>>) {
        source.collect(ResponseMappingCollector(collector, model))
    }
}
