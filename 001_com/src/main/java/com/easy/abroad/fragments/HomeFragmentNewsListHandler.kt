package com.easy.abroad.fragments

import com.easy.abroad.model.NewsInfo

/**
 * Forwards each news list result to the fragment's onNewsLoaded.
 */
internal class HomeFragmentNewsListHandler(private val fragment: HomeFragment) : (List<NewsInfo>) -> Unit {
    override fun invoke(p1: List<NewsInfo>) {
        fragment.onNewsLoaded(p1)
    }
}
