/*
 * Writes only the card's package name into the map under pkgName, leaving every other key
 * untouched.
 */
package com.easy.abroad.fragments.desk.ui

import com.easy.abroad.model.BasicAppInfoCard

internal object AssistContentPackageParams : Function2<MutableMap<String, String>, BasicAppInfoCard, Unit> {
    override fun invoke(params: MutableMap<String, String>, card: BasicAppInfoCard) {
        params["pkgName"] = card.packageName
    }
}
