/*
 * Interface whose default bindAdapter wraps any quick adapter in a new AdapterBinding.
 */
package common

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterBindingModule {
    fun bindAdapter(adapter: BaseQuickAdapter<*, *>): AdapterBinding {
        return AdapterBinding(adapter)
    }
}
