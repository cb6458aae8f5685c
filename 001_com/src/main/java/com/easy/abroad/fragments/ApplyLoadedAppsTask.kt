/*
 * Adds freshly built cards to the fragment's adapter, then shows the card list, or the loading
 * state when nothing arrived.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BasicAppInfoCard

class ApplyLoadedAppsTask(
    private val fragment: ThirdAppFragment,
    private val cards: List<BasicAppInfoCard>
) {
    fun run() {
        ThirdAppFragment.adapterOf(fragment).addAll(cards)
        if (cards.isEmpty()) fragment.setLoading(true)
        else fragment.showCards(ThirdAppFragment.cardsOf(fragment))
    }
}
