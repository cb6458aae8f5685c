/*
 * Keeps only the cards that the view model's filter accepts for the given package set, then sorts
 * them by sequence, smallest first.
 */
package com.easy.abroad.viewmodels

import com.easy.abroad.model.BasicAppInfoCard

internal fun filterAndSortCards(
  cards: List<BasicAppInfoCard>,
  viewModel: ThirdAppViewModel,
  filterPkg: Set<String>,
): List<BasicAppInfoCard> {
  return cards
      .asSequence()
      .filter { card -> viewModel.matchesFilter(card, filterPkg) }
      .sortedWith(actionBarSequenceComparator)
      .toList()
}
