/*
 * Pushes a pair of app card lists into the third-app screen: the first list feeds the
 * installed-apps view and the second feeds the main app list. Visibility is set first, then each
 * list is diffed in, and a follow-up step runs through the callback given with each update.
 */
package com.easy.abroad.fragments

import androidx.core.view.isVisible
import com.easy.abroad.model.BasicAppInfoCard

class LoaderUpdateTask(
    private val fragment: ThirdAppFragment,
    private val pair: Pair<List<BasicAppInfoCard>, List<BasicAppInfoCard>>
) {
    fun run() {
        fragment.binding.installedApps.isVisible = pair.first.isNotEmpty()
        // The hint is shown only when both lists are empty
        fragment.binding.emptyThirdAppHint.root.isVisible = pair.first.isEmpty() && pair.second.isEmpty()
        // The callback tells the fragment that the main list changed once the new data has been
        // handed over.
        fragment.binding.appList.setDiffNewData(pair.second.toMutableList()) {
            onAppListCommitted(fragment)
        }
        fragment.binding.installedApps.setDiffNewData(pair.first.toMutableList()) {
            onInstalledAppsCommitted(fragment)
        }
    }

    companion object {
        private fun onAppListCommitted(fragment: ThirdAppFragment) {
            fragment.onAppListUpdated()
        }

        private fun onInstalledAppsCommitted(fragment: ThirdAppFragment) {
            // The installed-apps view gets its height reset and a layout pass requested after its
            // data is replaced.
            fragment.binding.installedApps.setRvHeight()
            fragment.binding.installedApps.requestLayout()
        }
    }
}
