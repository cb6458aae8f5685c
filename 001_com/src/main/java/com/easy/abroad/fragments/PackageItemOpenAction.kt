/*
 * Click action for a package item: it clears the fragment's local-package flag, then starts the
 * detail screen from the activity without a source view.
 */
package com.easy.abroad.fragments

import androidx.fragment.app.FragmentActivity
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.model.BasicAppInfoCard

internal class PackageItemOpenAction(
    private val fragment: ThirdAppFragment,
    private val activity: FragmentActivity,
    private val card: BasicAppInfoCard
): () -> Unit {
    override fun invoke() {
        fragment.isLocalPackageClicked = false
        AppDetailActivity.start(activity, card, "1")
    }
}
