/*
 * Gives implementers a default that builds an AdapterModule from the given adapter.
 */
package app

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterViewCreator {

    fun createModule(adapter: BaseQuickAdapter<*, *>): AdapterModule {
        return AdapterModule(adapter)
    }

}
