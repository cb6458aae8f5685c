/*
 * Returns the provided owner's ViewModelStore; the cast throws unless the provider returns a
 * ViewModelStoreOwner.
 */
package com.easy.abroad.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentStoreProducer(private val provider: () -> Any?) : () -> ViewModelStore {
    override fun invoke() = (provider() as ViewModelStoreOwner).viewModelStore
}
