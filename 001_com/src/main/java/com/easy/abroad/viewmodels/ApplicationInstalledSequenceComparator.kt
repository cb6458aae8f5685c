/*
 * Orders cards by installedSequence, smallest first, for the installed application list.
 */
package com.easy.abroad.viewmodels

import com.easy.abroad.model.BasicAppInfoCard

internal val applicationInstalledSequenceComparator =
  Comparator<BasicAppInfoCard> { o1, o2 ->
    compareValues(o1.installedSequence, o2.installedSequence)
  }
