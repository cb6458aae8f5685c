/*
 * Builds a key from name, then installedSequence and isOwnerApp written together without a
 * separator.
 */
package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard

object DeskAppCardSequenceKey : (BasicAppInfoCard) -> Any {
    override fun invoke(it: BasicAppInfoCard): Any {
        return "${it.name}---${it.installedSequence}${it.isOwnerApp}"
    }
}
