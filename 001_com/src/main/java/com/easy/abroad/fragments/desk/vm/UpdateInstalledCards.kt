/*
 * Sets the install order and upgrade flag on each installed card the view model accepts. It
 * returns them sorted by install order as a mutable list. Orders saved in MMKV win over the
 * package's first install time.
 */
package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import common.JsonUtils
import common.PackageInfoUtils
import kotlinx.coroutines.coroutineScope

class UpdateInstalledCards(
    private val cards: List<BasicAppInfoCard>,
    private val model: DeskAppListViewModel,
) {
    suspend operator fun invoke(): MutableList<BasicAppInfoCard> {
        return request()
    }

    private suspend fun request(): MutableList<BasicAppInfoCard> {
        return coroutineScope {
            val installedAppSequences: Map<String, Long> = JsonUtils.toMap(
                MMKV.defaultMMKV().decodeString("installed_app_sequence"),
                Long::class.java,
            )
            cards.filter {
                model.acceptInstalledCard(it)
            }.map {
                // apply changes the caller's card objects themselves, not copies.
                it.apply {
                    // 设置安装次序
                    installedSequence = if (installedAppSequences.containsKey(it.packageName)) {
                        // A key whose stored value is null also gives 0.
                        installedAppSequences[it.packageName] ?: 0L
                    } else {
                        // With no saved entry, firstInstallTime is used, or 0 when the service has
                        // no package info.
                        EngineFacade.getService().getPackageInfo(it.packageName, 0)?.firstInstallTime ?: 0L
                    }
                    // 设置是否可以更新
                    val packageInfo =
                        EngineFacade.getService().getPackageInfo(it.packageName, 0)
                    // For example, installed version code 3 and card versionCode 5 gives true,
                    // while 5 and 5 gives false.
                    canUpgrade = packageInfo != null &&
                        PackageInfoUtils.getVersionCode(packageInfo) < versionCode
                }
            }.sortedWith(UpdatedSequenceComparator()).toMutableList()
        }
    }
}
