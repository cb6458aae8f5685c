/*
 * Applies each emitted card list to the fragment on the main thread: it replaces the list, signals
 * the update, rebinds, and optionally scrolls to the top.
 */
package com.easy.abroad.fragments.desk.ui

import com.easy.abroad.model.BasicAppInfoCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class CardListCollector(private val fragment: DeskAppListFragment, private val scrollToTop: Boolean) : FlowCollector<List<BasicAppInfoCard>> {
    override suspend fun emit(cards: List<BasicAppInfoCard>) {
        // View updates belong on the main thread, so emit suspends until they finish.
        withContext(Dispatchers.Main) {
            fragment.updateList(cards, scrollToTop)
            fragment.onListUpdated()
            fragment.bindTo(fragment)
            // The scroll happens only when the collector was built with scrollToTop set.
            if (scrollToTop) {
                // Scroll once the new list has been laid out
                fragment.binding.recyclerView.postDelayed({ fragment.binding.recyclerView.scrollToPosition(0) }, 100L)
            }
        }
    }
}
