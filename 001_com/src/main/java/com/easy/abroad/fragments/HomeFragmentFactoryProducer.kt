/*
 * Supplies the ViewModel factory: the provided owner's default factory when it has one, otherwise
 * the fragment's own default factory.
 */
package com.easy.abroad.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class HomeFragmentFactoryProducer(private val provider: () -> Any?, private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // A null owner also falls back.
        return (provider() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
