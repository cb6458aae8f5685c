/*
 * The default createRequest wraps the given quick adapter in a fresh AdapterRequest on each call.
 */
package common

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterRequestModule {
    fun createRequest(adapter: BaseQuickAdapter<*, *>): AdapterRequest {
        return AdapterRequest(adapter)
    }
}
