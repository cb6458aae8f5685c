/*
 * Stateless singleton that tags a parameter map with a fixed install entrance and the card's
 * package name.
 */
package com.easy.abroad.activities

import com.easy.abroad.model.BasicAppInfoCard

object InstallAppParamsFiller : Function2<MutableMap<String, String>, BasicAppInfoCard, Unit> {

    override fun invoke(map: MutableMap<String, String>, card: BasicAppInfoCard) {
        map["installAppEntrance"] = PARAM_INSTALL_ENTRANCE_RELATED_APPS
        map["pkgName"] = card.packageName
    }

    private const val PARAM_INSTALL_ENTRANCE_RELATED_APPS = "3"
}
