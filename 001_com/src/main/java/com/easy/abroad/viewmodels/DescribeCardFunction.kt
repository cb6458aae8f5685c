/*
 * Formats a card as its name, three dashes, then installedSequence followed directly by
 * isOwnerApp, for example "A---5true".
 */
package com.easy.abroad.viewmodels

import com.easy.abroad.model.BasicAppInfoCard

internal val describeCardFunction =
  object : (BasicAppInfoCard) -> Any {
    override fun invoke(card: BasicAppInfoCard): String {
      return "${card.name}---${card.installedSequence}${card.isOwnerApp}"
    }
  }
