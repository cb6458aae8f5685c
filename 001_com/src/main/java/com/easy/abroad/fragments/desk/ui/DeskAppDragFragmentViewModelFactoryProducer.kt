/*
 * Supplies a ViewModel factory. The provider's result is used when it offers a default factory,
 * and anything else, null included, falls back to the fragment's own default factory.
 */
package com.easy.abroad.fragments.desk.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory

class DeskAppDragFragmentViewModelFactoryProducer(provider: () -> Any?, fragment: Fragment) : Function0<Factory> {
  private val provider:() -> Any? = provider
  private val fragment: Fragment = fragment

  override fun invoke(): Factory {
    return defaultFactory()
  }

  fun defaultFactory(): Factory {
    return provider().let {
      (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    } ?: fragment.defaultViewModelProviderFactory
  }

}
