package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard
import kotlin.jvm.internal.Ref

/**
 * Drops cards whose package is already in existingCards, then applies isDeskCandidate. ref.element
 * itself is unchanged.
 */
fun filterCards(
    ref: Ref.ObjectRef<List<BasicAppInfoCard>>,
    existingCards: List<BasicAppInfoCard>,
    model: DeskAppDragViewModel,
    set: Set<String>
) = ref.element.filter { basic ->
    existingCards.firstOrNull {
        it.packageName == basic.packageName
    } == null
}.filter {
    model.isDeskCandidate(it,set)
}
