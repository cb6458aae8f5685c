/*
 * Adds the card's package name and a share install status flag to the map.
 */
package com.easy.abroad.fragments.desk.ui

import com.easy.abroad.model.BasicAppInfoCard

internal object AssistContentStatusParams : Function2<MutableMap<String, String>, BasicAppInfoCard, Unit> {
    override fun invoke(params: MutableMap<String, String>, card: BasicAppInfoCard) {
        params["pkgName"] = card.packageName
        // An appStatus of exactly 6 gives 1; every other value, such as 5, gives 0.
        val flag = if (card.appStatus == 6) "1" else "0"
        params["shareAppInstallStatus"] = flag
    }
}
