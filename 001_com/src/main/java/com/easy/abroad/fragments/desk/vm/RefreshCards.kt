/*
 * Replaces ref.element with the cards that pass shouldDisplay, sorted by installedSequence, so the
 * caller's reference also holds the new list. Then each card is marked upgradable when its package
 * is installed with a lower version code than the card's.
 */
package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard
import com.calvitia.sdk.EngineFacade
import kotlin.jvm.internal.Ref
import common.VersionHelper

fun refreshCards(
    ref: Ref.ObjectRef<List<BasicAppInfoCard>>,
    model: DeskAppDragViewModel
): List<BasicAppInfoCard> {
    ref.element = ref.element.filter {
        model.shouldDisplay(it)
    }
    ref.element = ref.element.sortedWith(DeskAppInstalledSequenceComparator())
    ref.element.forEach { basicAppInfoCard ->
        val packageInfo = EngineFacade.getService()
            .getPackageInfo(basicAppInfoCard.packageName,0)
        // 已安装且版本低于卡片版本时可升级
        val canUpgrade = packageInfo != null &&
            VersionHelper.getVersionCode(packageInfo) < basicAppInfoCard.versionCode
        // A package the service does not return gives false here.
        basicAppInfoCard.canUpgrade = canUpgrade
    }
    return ref.element
}
