/*
 * Builds cards from a list of package names and sorts them by installed sequence, smallest first.
 * Packages that the hidden-app filter rejects are dropped, and so are packages for which the
 * engine service returns no application info. For each remaining package, a cached card is reused
 * with its status set to 6. Otherwise a new card is created using the package's looked-up label.
 */
package com.easy.abroad.viewmodels

import common.LogUtils
import com.easy.abroad.MainApplication
import com.easy.abroad.model.BasicAppInfoCard
import com.calvitia.sdk.EngineFacade
import common.CardCache
import common.CardFactory
import common.HiddenAppFilter

internal fun loadCards(packageNameList: List<String>): List<BasicAppInfoCard> {
  val filteredPackages =
      packageNameList
          .asSequence()
          .filter { !HiddenAppFilter.isFiltered(it) }
          .filter { EngineFacade.getService().getApplicationInfo(it, 0) != null }
          .toList()

  return filteredPackages
      .map { packageName ->
        // "null" when there is no package manager, null when the lookup fails
        val appName =
            try {
              MainApplication.getAppContext().packageManager?.getApplicationLabel(
                  EngineFacade.getService().getApplicationInfo(packageName, 0)
              ).toString()
            } catch (e: Exception) {
              e.printStackTrace()
              null
            }

        LogUtils.log("服务器没返回的: $packageName")

        CardCache.findCard(packageName)?.also {
          it.appStatus = 6
        }
            ?: CardFactory.create(packageName, appName)
      }
      .sortedWith(activityInstalledSequenceComparator)
}
