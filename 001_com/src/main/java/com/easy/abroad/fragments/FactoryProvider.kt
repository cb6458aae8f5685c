/*
 * When invoked, returns a ViewModelProvider.Factory. It calls the owner lambda on every call and
 * uses that owner's default factory if it has one, otherwise the fragment's.
 */
package com.easy.abroad.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class FactoryProvider(
    private val owner: () -> Any?,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return defaultFactory()
    }

    fun defaultFactory(): ViewModelProvider.Factory {
        // If owner returns null or an object without a default factory, the safe cast gives null
        // and the fragment's factory is used.
        return (owner() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
