package com.easy.abroad.fragments

/**
 * Passes the integer error code straight to the fragment's handleError.
 */
internal class HomeFragmentErrorHandler(private val fragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.handleError(p1)
    }
}
