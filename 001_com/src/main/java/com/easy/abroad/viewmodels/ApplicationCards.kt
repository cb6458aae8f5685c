/*
 * Keeps the virtual cards that the view model reports as installed, sets an install order and an
 * upgrade flag on each card, and returns them sorted by that order. The order comes from a map
 * stored in MMKV under installed_app_sequence. A package missing from that map falls back to its
 * first install time.
 */
package com.easy.abroad.viewmodels

import com.easy.abroad.model.BasicAppInfoCard
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import common.SequenceMapParser
import common.VersionCodes

internal fun updateInstalledCards(
  virtualCards: List<BasicAppInfoCard>,
  viewModel: ThirdAppViewModel,
): List<BasicAppInfoCard> {
  val installedSequenceMap =
      SequenceMapParser.parseMap(
          MMKV.defaultMMKV().decodeString("installed_app_sequence"),
          Long::class.javaPrimitiveType)

  return virtualCards
      .asSequence()
      .filter(viewModel::isAppInstalled)
      .map { card ->
        val packageName = card.packageName

        // Set install sequence
        card.installedSequence =
            if (installedSequenceMap.containsKey(packageName)) {
              // A key that is present but mapped to null gives 0, not the install time.
              installedSequenceMap[packageName] ?: 0L
            } else {
              EngineFacade.getService()
                  .getPackageInfo(packageName, 0)
                  ?.firstInstallTime ?: 0L
            }

        // Set upgrade status
        val packageInfo = EngineFacade.getService().getPackageInfo(packageName, 0)

        // A card is upgradable only when the installed version code is lower than the card's, for
        // example installed 3 and card 5 gives true; missing package info gives false.
        card.canUpgrade =
            packageInfo?.let { VersionCodes.versionCodeOf(it) }?.let { versionCode ->
              versionCode < card.versionCode
            } ?: false

        card
      }
      .sortedWith(applicationInstalledSequenceComparator)
      .toMutableList()
}
