/*
 * Uninstalls the card's package and returns the uninstaller's result unchanged.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BasicAppInfoCard
import common.AppUninstaller

internal class PackageCheckTask(private val card: BasicAppInfoCard) {
    fun run() = AppUninstaller.uninstall(card.packageName)
}
