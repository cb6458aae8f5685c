/*
 * Fills the given map with download details taken from a card: entrance flag, package name,
 * version code, URL, file size, page source and search channel, overwriting existing keys.
 */
package com.easy.abroad.fragments.desk.ui

import com.easy.abroad.model.BasicAppInfoCard
import app.PageCode

internal object AssistContentDownloadParams :
        Function2<MutableMap<String, String>, BasicAppInfoCard, Unit> {
    override fun invoke(params: MutableMap<String, String>, card: BasicAppInfoCard) {
        params["downloadAppEntrance"] = "1"
        params["pkgName"] = card.packageName
        params["appVersion"] = card.versionCode.toString()
        // A null download URL is stored as an empty string.
        params["url"] = card.downloadUrl ?: ""
        params["pkgSize"] = card.apkFileSize.toString()
        params["pageSource"] = PageCode.fromEntrance("1")
        val request = card.request
        // A null or empty request gives 1; anything else gives 2.
        params["appSearchChannel"] = if (request.isNullOrEmpty()) "1" else "2"
    }
}
