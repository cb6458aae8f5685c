/*
 * Fills app parameters with the given entrance, the card's package name and an install status
 * flag.
 */
package com.easy.abroad.activities

import com.easy.abroad.model.BasicAppInfoCard
import util.AppManager

internal class BasicAppParamsFiller(private val card: BasicAppInfoCard) :
    Function2<MutableMap<String, String>, String, Unit> {

    override fun invoke(map: MutableMap<String, String>, entrance: String) {
        map["appInstallEntrance"] = entrance
        map["pkgName"] = card.packageName
        val apkStatus = AppManager.read(card.packageName).first
        // The status is read when invoke runs, and only 6 gives "1"; 5, for example, gives "0".
        map["appInstallStatus"] = if (apkStatus == 6) "1" else "0"
    }
}
