/*
 * Turns a card into a string joining its name, install sequence and owner-app flag.
 */
package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard

internal object CardDescriber:(BasicAppInfoCard)->Any{
    override fun invoke(card: BasicAppInfoCard): Any {
        return "${card.name}---${card.installedSequence}${card.isOwnerApp}"
    }
}
