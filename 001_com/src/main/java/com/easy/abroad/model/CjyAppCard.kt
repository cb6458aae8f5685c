/*
 * Data holder for a versioned download: numeric code, name, text, optional URL, file size, MD5
 * string and a force flag, each defaulting to zero, empty, null or false.
 */
package com.easy.abroad.model

data class CjyAppCard(
	val versionCode: Long = 0,
	val versionName: String = "",
	val versionContent: String = "",
	val downloadUrl: String? = null,
	val apkFileSize: Long = 0,
	val apkFileMd5: String = "",
	val isForceUpdate:Boolean = false
)
