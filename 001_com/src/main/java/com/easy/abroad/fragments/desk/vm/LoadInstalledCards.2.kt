/*
 * Builds a card for each given package name that is not excluded and is present in the engine
 * service, then sorts the cards by installedSequence. Each kept package gets a label looked up
 * through the service. It then gets either its existing card from CardStore or a new one from
 * CardFactory.
 */
package com.easy.abroad.fragments.desk.vm

import common.LogUtils
import com.easy.abroad.MainApplication
import com.easy.abroad.model.BasicAppInfoCard
import com.calvitia.sdk.EngineFacade
import common.CardFactory
import common.CardStore
import common.PackageFilter
import kotlinx.coroutines.coroutineScope

class LoadInstalledCards(
    private val packageNames: List<String>,
) {
    suspend operator fun invoke(): List<BasicAppInfoCard> {
        return request()
    }

    private suspend fun request(): List<BasicAppInfoCard> {
        return coroutineScope {
            val availablePackageName = mutableListOf<String>()
            // A name is kept only if PackageFilter does not exclude it and the service returns
            // non-null application info for it.
            packageNames.forEach {
                if (!PackageFilter.isExcluded(it)) {
                    if (EngineFacade.getService().getApplicationInfo(it, 0) != null) {
                        availablePackageName.add(it)
                    }
                }
            }
            availablePackageName.map { pn ->
                var name: String? = null
                // If the label lookup throws, the stack trace is only printed and name stays null,
                // but a card is still produced.
                try {
                    name = MainApplication.Companion
                        .getContext()
                        .packageManager
                        ?.getApplicationLabel(
                            EngineFacade.getService().bindService(
                                pn,
                                0,
                            )
                        )
                        .toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                LogUtils.print("服务器没返回的: $pn")
                // A cached card is reused and changed in place, with appStatus set to 6.
                // CardFactory runs only when CardStore has no card for the package.
                CardStore.findCard(pn)?.apply {
                    appStatus = 6
                } ?: CardFactory.createCard(
                    pn,
                    name,
                )
            }.sortedWith(InstalledSequenceComparator())
        }
    }
}
