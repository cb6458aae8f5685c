/*
 * Returns the ViewModelStore of the object that the owner lambda yields. The cast throws if the
 * lambda yields anything that is not a ViewModelStoreOwner.
 */
package com.easy.abroad.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (owner() as ViewModelStoreOwner).viewModelStore
    }
}
