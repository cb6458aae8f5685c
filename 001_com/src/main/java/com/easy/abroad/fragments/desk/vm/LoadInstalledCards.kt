/*
 * Turns package names into cards, keeping only names PackageFilter lets through and the engine
 * service knows. Each kept name reuses the cached card, with appStatus set to 6, or otherwise gets
 * a new card from AppCardFactory with the package's label.
 */
package com.easy.abroad.fragments.desk.vm

import common.LogUtils
import com.easy.abroad.MainApplication
import com.easy.abroad.model.BasicAppInfoCard
import com.calvitia.sdk.EngineFacade
import common.AppCardCache
import common.AppCardFactory
import common.PackageFilter

fun loadInstalledCards(names: List<String>): List<BasicAppInfoCard> {
    return names.filter {
        if (PackageFilter.instance.isFiltered(it)) {
            return@filter false
        }
        return@filter EngineFacade.getService().getApplicationInfo(it, 0) != null
    }.map {
        // An exception while reading the label is printed and leaves the label null.
        val label = try {
            MainApplication.getInstance().packageManager?.getApplicationLabel(
                EngineFacade.getService().getApplicationInfo(it, 0)
            ).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        LogUtils.d("服务器没返回的: " + it)
        // The label is used only when the cache has no card for this package.
        val basicAppInfoCard = AppCardCache.instance.findByPackageName(it)?.apply {
            appStatus = 6
        } ?: AppCardFactory.create(it, label)

        basicAppInfoCard
    }


}
