/*
 * Describes one downloadable app package with version, download links and file checks; only
 * downloadFailTimes is mutable, starting at zero.
 */
package com.easy.abroad.model

data class GpAppCard(
    val id: Int,
    val name: String,
    val packageName: String,
    val versionCode: Long,
    val versionName: String,
    val androidVersion: String,
    val hwDownloadUrl: String,
    val downloadUrl: String,
    val apkFileSize: Long,
    val apkFileMd5: String,
    var downloadFailTimes: Int = 0
)
