/*
 * Orders cards by sequence, ascending; compareValues puts a null before any value.
 */
package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard

class SequenceComparator : Comparator<BasicAppInfoCard> {
    override fun compare(o1: BasicAppInfoCard, o2: BasicAppInfoCard): Int {
        return compareValues(o1.sequence, o2.sequence)
    }
}
