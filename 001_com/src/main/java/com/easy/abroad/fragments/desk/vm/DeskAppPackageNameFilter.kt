/*
 * Accepts a card when its packageName is in the list; a null list accepts none.
 */
package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard

class DeskAppPackageNameFilter(
    private val ids: List<String>?
) : (BasicAppInfoCard) -> Boolean {
    override fun invoke(it: BasicAppInfoCard): Boolean {
        return ids?.contains(it.packageName) ?: false
    }
}
