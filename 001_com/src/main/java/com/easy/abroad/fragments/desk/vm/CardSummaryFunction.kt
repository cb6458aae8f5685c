/*
 * Function object that renders a card as its name and owner flag, for example "Maps---true".
 */
package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard

object CardSummaryFunction : (BasicAppInfoCard) -> String {
    override fun invoke(card: BasicAppInfoCard): String {
        return card.name + "---" + card.isOwnerApp
    }
}
