/*
 * Builds InstalledAppCard records for the package names that the engine service reports. Each card
 * takes its icon, label, package name and last update time from that package's info.
 */
package util

import common.AppProcess
import com.easy.abroad.model.InstalledAppCard
import o.StringUtils

object InstalledApps {

    // Cards for all packages reported by the SDK, without those whose package info could not be read.
    fun getInstalledApps(): List<InstalledAppCard> =
        com.calvitia.sdk.EngineFacade.getService().getInstalledPackageNames()!!
            .map { toInstalledAppCard(it) }
            .filter { it.pkgName != null }

    fun toInstalledAppCard(packageName: String): InstalledAppCard {
        val packageInfo = StringUtils.getPackageInfo(packageName)
        val icon = packageInfo?.applicationInfo?.loadIcon(AppProcess.context().packageManager)
        // When packageInfo is null, the safe call yields null, toString turns that into the text
        // "null", and the other fields stay null.
        val label = packageInfo?.applicationInfo?.loadLabel(AppProcess.context().packageManager).toString()
        val pkgName = packageInfo?.applicationInfo?.packageName
        val lastUpdateTime = packageInfo?.lastUpdateTime
        return InstalledAppCard(icon, label, pkgName, lastUpdateTime, null)
    }
}
