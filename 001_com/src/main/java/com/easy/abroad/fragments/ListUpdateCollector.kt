/*
 * Collects each emitted card list on the main thread and hands it to the fragment, then signals
 * the update and hides loading. The flag goes on to updateCards, and when it is true the list also
 * scrolls back to the top.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BasicAppInfoCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ListUpdateCollector(
    private val fragment: ThirdAppFragment,
    private val flag: Boolean
) : FlowCollector<List<BasicAppInfoCard>> {
    override suspend fun emit(value: List<BasicAppInfoCard>) = withContext(Dispatchers.Main) {
        fragment.updateCards(value, flag)
        fragment.onCardsUpdated()
        fragment.hideLoading(fragment)
        if (flag) {
            fragment.binding().run {
                rvContent.postDelayed({
                    fragment.binding().rvContent.scrollToPosition(0)
                }, 100)
            }
        }
    }
}
