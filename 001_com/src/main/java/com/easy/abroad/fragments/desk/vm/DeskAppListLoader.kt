/*
 * Builds the desk's two app lists from cards and a list of requested package names. Cards are
 * narrowed by guest, VIP and exclusion rules, and each kept card gets its status from
 * AppStatusStore. Its package is then struck from the per-status maps so it is not added twice.
 * Kept cards and unmatched names are resolved concurrently on IO, then leftover finished,
 * installing, paused, errored and queued entries are appended. The display list and the task
 * descriptions built from it are each sorted and returned as a pair.
 */
package com.easy.abroad.fragments.desk.vm

import androidx.lifecycle.viewModelScope
import com.easy.abroad.model.BasicAppInfoCard
import common.AppStatusStore
import common.BlockedPackages
import common.ExcludedPackages
import common.HiddenPackages
import common.ListOrder
import common.StatusSorter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class DeskAppListLoader(
    private val cards: MutableList<BasicAppInfoCard>,
    private val packageNames: MutableList<String>,
    private val viewModel: DeskAppDragViewModel,
) {
    suspend fun load(scope: CoroutineScope): Pair<List<BasicAppInfoCard>, List<BasicAppInfoCard>> {
        // Filtered in place, so the caller's list is narrowed as well
        val uninstalled = cards
        val statusStore = AppStatusStore
        // Each status map may be null; entries still left in them after the loop below are
        // appended to the display list.
        val queued = statusStore.queued()
        val installing = statusStore.installing()
        val paused = statusStore.paused()
        val errored = statusStore.failed()
        val finished = statusStore.done()
        for (pkg in packageNames) {
            // Requested packages leave the queue up front, before the loop below narrows
            // packageNames.
            queued?.remove(pkg)
        }
        // Guests keep blocked packages; for everyone else they are removed from the cards.
        if (!viewModel.isGuest()) {
            val blocked = BlockedPackages.packages
            uninstalled.removeIf(blockedFilter(blocked))
        }
        if (!viewModel.isVip()) {
            val hidden = HiddenPackages.packages
            uninstalled.removeIf(hiddenFilter(hidden))
        }
        // Keep requested packages and non app-info cards, but never excluded packages
        val apps = uninstalled
            .filter { card ->
                !(!packageNames.contains(card.packageName) && card.isAppInfo) &&
                    card.packageName !in ExcludedPackages.list
            }
        for (card in apps) {
            val status = statusStore.statusOf(card.packageName)
            card.appStatus = status.first
            card.progress = status.second
            // After the loop, packageNames holds only requested packages with no matching card:
            // [a, b] with a card for a becomes [b].
            packageNames.remove(card.packageName)
            paused?.remove(card.packageName)
            queued?.remove(card.packageName)
            errored?.remove(card.packageName)
            finished?.remove(card.packageName)
            installing?.remove(card.packageName)
        }
        // This job runs in the view model's scope and the next in the caller's, so both run at
        // once before being awaited.
        val installedDeferred = viewModel.viewModelScope.async(Dispatchers.IO) {
            refreshStates(apps, viewModel)
        }
        val uninstalledDeferred = scope.async(Dispatchers.IO) {
            packageStates(packageNames)
        }
        val display = installedDeferred.await().toMutableList()
        display.addAll(uninstalledDeferred.await())
        if (finished != null) {
            display.addAll(StatusSorter.sorted(finished.values.toMutableList()))
        }
        if (installing != null) {
            display.addAll(StatusSorter.sorted(installing.values.toMutableList()))
        }
        if (paused != null) {
            display.addAll(StatusSorter.sorted(paused.values.toMutableList()))
        }
        if (errored != null) {
            display.addAll(StatusSorter.sorted(errored.values.toMutableList()))
        }
        if (queued != null) {
            display.addAll(StatusSorter.sorted(queued.values.toMutableList()))
        }
        val blocked = BlockedPackages.packages
        val descriptions = viewModel.viewModelScope.async(Dispatchers.IO) {
            taskDescription(cards, display, viewModel, blocked)
        }.await()
        ListOrder.sort(descriptions, nameOrder)
        ListOrder.sort(display, rankOrder)
        return Pair(display, descriptions)
    }
}
