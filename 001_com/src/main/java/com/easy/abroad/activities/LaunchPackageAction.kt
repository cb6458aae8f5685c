package com.easy.abroad.activities

import com.easy.abroad.model.BasicAppInfoCard
import core.AppLauncher
import core.PackageOpener

/**
 * Bound to one card; each invoke attempts the launch again and keeps no state between calls.
 */
class LaunchPackageAction(private val card: BasicAppInfoCard, private val activity: SearchAppActivity) :
    Function0<Unit> {
    override fun invoke() {
        val packageName = card.packageName
        // Fall back to the package opener when the app could not be launched
        if (!AppLauncher.tryLaunch(packageName, activity)) {
            PackageOpener.open(activity, card.packageName)
        }
    }
}
