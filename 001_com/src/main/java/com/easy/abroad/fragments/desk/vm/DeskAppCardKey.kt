/*
 * Builds a list key from a card's name and isOwnerApp, joined by three dashes.
 */
package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard

object DeskAppCardKey : (BasicAppInfoCard) -> Any {
    override fun invoke(it: BasicAppInfoCard): Any {
        return "${it.name}---${it.isOwnerApp}"
    }
}
