/*
 * Keeps only the cards that the view model's acceptCard passes for the given keys, then returns
 * them in ascending sequence order.
 */
package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard
import kotlinx.coroutines.coroutineScope

class FilterBySequence(
    private val cards: List<BasicAppInfoCard>,
    private val model: DeskAppListViewModel,
    private val keys: Set<String>,
) {
    suspend operator fun invoke(): List<BasicAppInfoCard> {
        return request()
    }

    private suspend fun request(): List<BasicAppInfoCard> {
        return coroutineScope {
            // sortedWith is a stable sort, so cards with equal sequence keep their input order.
            cards.filter {
                model.acceptCard(it, keys)
            }.sortedWith(SequenceComparator())
        }
    }
}
