/*
 * Supplies a ViewModel factory. It uses the default factory of the object the provider returns
 * when that object has one; for null or any other object it falls back to the fragment's own
 * default factory.
 */
package com.easy.abroad.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val provider: () -> Any?, private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (provider() as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
