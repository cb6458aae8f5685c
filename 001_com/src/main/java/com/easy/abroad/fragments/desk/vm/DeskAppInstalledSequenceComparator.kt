/*
 * Orders cards by installedSequence ascending; both arguments are cast to BasicAppInfoCard, so
 * other element types throw.
 */
package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard

class DeskAppInstalledSequenceComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as BasicAppInfoCard).installedSequence, (b as BasicAppInfoCard).installedSequence)
    }

}
