/*
 * Fills a download-event parameter map from a card. Existing values under the seven keys it sets
 * are overwritten.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BasicAppInfoCard
import app.PageCode

/**
 * 下载参数填充器，用于构造下载应用时的参数
 *
 * 该对象实现了函数接口，专门用于填充下载应用时需要的参数信息，
 * 包括应用包名、版本号、下载链接以及页面来源字段等。
 *
 */
private object DownloadParamsFiller : (MutableMap<String, String>, BasicAppInfoCard) -> Unit {

    override fun invoke(
        params: MutableMap<String, String>,
        item: BasicAppInfoCard
    ) {
        params["downloadAppEntrance"] = "1"
        params["pkgName"] = item.packageName
        params["appVersion"] = item.versionCode.toString()
        // A null download URL is stored as an empty string because the map only holds non-null
        // strings.
        params["url"] = item.downloadUrl ?: ""
        params["pkgSize"] = item.apkFileSize.toString()
        params["pageSource"] = PageCode.fromEntrance("1")
        // Example: a null or "" request gives "1", and any other request gives "2".
        params["appSearchChannel"] = if (item.request.isNullOrEmpty()) "1" else "2"
    }
}
