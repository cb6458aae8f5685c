/*
 * Appends cached app cards to the fragment's adapter and shows the list. If there are no cached
 * apps but recommended cards were already shown, it switches the fragment to loading.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BasicAppInfoCard

class ApplyCardsTask(
    private val cards: List<BasicAppInfoCard>,
    private val fragment: ThirdAppFragment,
    private val hadCards: Boolean
) {
    fun run() {
        if (cards.isNotEmpty()) {
            ThirdAppFragment.adapterOf(fragment).addAll(cards)
            fragment.showCards(ThirdAppFragment.cardsOf(fragment))
        } else if (hadCards) {
            fragment.setLoading(true)
        }
    }
}
