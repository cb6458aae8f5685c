/*
 * Runs on the main thread to refresh the fragment's list with the given cards, prepare it and
 * signal readiness, then scroll to the top.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BasicAppInfoCard

class ScrollToTopTask(
    private val fragment: ThirdAppFragment,
    private val cards: List<BasicAppInfoCard>
) {
    fun run(): Boolean {
        ThirdAppFragment.refreshCards(fragment, cards, true)
        ThirdAppFragment.prepareList(fragment)
        fragment.notifyReady(fragment)
        // The scroll is posted 100 ms later; the result is postDelayed's, true when the scroll was
        // queued.
        return fragment.binding().recyclerView.postDelayed({ scrollToTop(fragment) }, 100)
    }

    private fun scrollToTop(fragment: ThirdAppFragment) {
        fragment.binding().recyclerView.scrollToPosition(0)
    }
}
