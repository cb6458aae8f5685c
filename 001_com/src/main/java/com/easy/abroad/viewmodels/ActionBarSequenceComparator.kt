/*
 * Orders cards by their sequence field, smallest first.
 */
package com.easy.abroad.viewmodels

import com.easy.abroad.model.BasicAppInfoCard

internal val actionBarSequenceComparator =
  Comparator<BasicAppInfoCard> { o1, o2 -> compareValues(o1.sequence, o2.sequence) }
