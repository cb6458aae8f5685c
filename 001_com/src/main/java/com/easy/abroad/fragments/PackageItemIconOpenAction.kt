/*
 * Click action for a package icon: it clears the fragment's local-package flag, then opens the
 * detail screen from the tapped icon view.
 */
package com.easy.abroad.fragments

import android.widget.ImageView
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.model.BasicAppInfoCard

internal class PackageItemIconOpenAction(
    private val fragment: ThirdAppFragment,
    private val view: ImageView,
    private val card: BasicAppInfoCard
): () -> Unit {
    override fun invoke() {
        fragment.isLocalPackageClicked = false
        AppDetailActivity.startFromView(view, null, card, "1")
    }
}
