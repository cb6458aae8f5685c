/*
 * Supplies a ViewModelProvider.Factory lazily, resolving the owner afresh on each call. It uses
 * the owner's default factory when the owner implements HasDefaultViewModelProviderFactory, and
 * otherwise the fragment's. A null owner fails the is-check and also falls back to the fragment.
 */
package com.easy.abroad.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class FactoryLambda<T : Any?>(
    private val ownerProvider: () -> T,
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider()
        return (
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
                else null
                )
            ?: fragment.defaultViewModelProviderFactory
    }
}
