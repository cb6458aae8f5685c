package com.easy.abroad.fragments

/**
 * Passes the integer load state straight to the fragment's onLoadStateChanged.
 */
internal class HomeFragmentErrorHandler(private val fragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.onLoadStateChanged(p1)
    }
}
