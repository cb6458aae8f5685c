/*
 * Orders cards by installedSequence, ascending, like InstalledSequenceComparator; compareValues
 * puts null first.
 */
package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard

class UpdatedSequenceComparator : Comparator<BasicAppInfoCard> {
    override fun compare(o1: BasicAppInfoCard, o2: BasicAppInfoCard): Int {
        return compareValues(o1.installedSequence, o2.installedSequence)
    }
}
