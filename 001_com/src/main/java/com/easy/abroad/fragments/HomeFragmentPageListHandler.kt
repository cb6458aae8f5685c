package com.easy.abroad.fragments

/**
 * Hands the untyped page list to onHomeDataLoaded without filtering it.
 */
internal class HomeFragmentPageListHandler(private val fragment: HomeFragment) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) = fragment.onHomeDataLoaded(p1)
}
