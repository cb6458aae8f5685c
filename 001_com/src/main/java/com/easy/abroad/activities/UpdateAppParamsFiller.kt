/*
 * Stateless singleton that writes the card's package name and a fixed update entrance into a
 * parameter map.
 */
package com.easy.abroad.activities

import com.easy.abroad.model.BasicAppInfoCard

object UpdateAppParamsFiller : Function2<MutableMap<String, String>, BasicAppInfoCard, Unit> {

    override fun invoke(map: MutableMap<String, String>, card: BasicAppInfoCard) {
        map["pkgName"] = card.packageName
        map["updateAppEntrance"] = PARAM_UPDATE_ENTRANCE_RELATED_APPS
    }

    private const val PARAM_UPDATE_ENTRANCE_RELATED_APPS = "3"
}
