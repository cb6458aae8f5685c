/*
 * Writes the card's package name into the given string map under pkgName, replacing any value
 * already stored there.
 */
package com.easy.abroad.fragments.desk.ui

import com.easy.abroad.model.BasicAppInfoCard

internal object AssistContentBasicParams :
        Function2<MutableMap<String, String>, BasicAppInfoCard, Unit> {
    override fun invoke(params: MutableMap<String, String>, card: BasicAppInfoCard) {
        params["pkgName"] = card.packageName
    }
}
