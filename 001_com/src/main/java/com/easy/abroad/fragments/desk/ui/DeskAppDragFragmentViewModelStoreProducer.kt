/*
 * Supplies the ViewModelStore of whatever the provider returns. The cast fails at runtime when
 * that result is not a ViewModelStoreOwner, null included.
 */
package com.easy.abroad.fragments.desk.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DeskAppDragFragmentViewModelStoreProducer(provider: () -> Any?) : Function0<ViewModelStore> {
  private val provider: () -> Any? = provider

  override fun invoke(): ViewModelStore {
    return viewModelStore()
  }

  fun viewModelStore(): ViewModelStore {
    return (provider() as ViewModelStoreOwner).viewModelStore
  }
}
