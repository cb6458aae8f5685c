/*
 * Accepts a card when its appInfoId, as a string, is in the set; a null set accepts none.
 */
package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard

class DeskAppInfoIdFilter(
    private val ids: Set<String>?
) : (BasicAppInfoCard) -> Boolean {
    override fun invoke(it: BasicAppInfoCard): Boolean {
        return ids?.contains(it.appInfoId.toString()) ?: false
    }

}
