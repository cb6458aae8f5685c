package com.easy.abroad.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStore供应类
 * 用于为特定的存储供应者提供ViewModelStore功能
 */
private class ViewModelStoreSupplier(
    private val supplier: () -> Any ) : () -> ViewModelStore
{
    /**
     * 获取ViewModelStore实例
     * 当需要ViewModelStore时，通过此方法获取
     *
     * @return ViewModelStore 返回ViewModelStore实例
     */
    override fun invoke(): ViewModelStore {
        // 通过供应者获取ViewModelStore持有者，并返回其ViewModelStore
        return (supplier() as ViewModelStoreOwner).viewModelStore
    }
}
