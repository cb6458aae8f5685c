/*
 * Requests the country name by IP through BaseViewModel's requestNoPageState and unwraps each
 * BaseResponse into its data field, so collectors receive nullable strings.
 */
package com.easy.abroad.viewmodels

import com.easy.abroad.response.BaseResponse
import common.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IPViewModel : BaseViewModel() {

    fun fetchIp(): Flow<String?> {
        return ResponseDataFlow(requestNoPageState {
            ApiClient.instance.service().getIsoCountryNameByIp()
        })
    }

    private class ResponseDataFlow(
        private val flow: Flow<BaseResponse<String>>
    ) : Flow<String?> {
        /**
         * Each upstream response becomes exactly one emission of its data, which may be null.
         */
        override suspend fun collect(collector: FlowCollector<String?>) {
            flow.collect {
                collector.emit(it.data)
            }
        }
    }
}
