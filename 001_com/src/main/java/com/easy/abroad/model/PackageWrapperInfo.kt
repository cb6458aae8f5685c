/*
 * Holds one package's required metadata next to mutable import state. The status field takes one
 * of the companion codes, and the ABI helpers classify the abi list.
 */
package com.easy.abroad.model

data class PackageWrapperInfo(
    val appName: String?,      // 必须有
    val length: Long,          // 必须有
    val packageName: String,   // 必须有
    val filepath: String,      // 必须有
    val versionCode: Long,     // 必须有
    val versionName: String,   // 必须有
    val minSdkVersion: Int? = null,
    var uid: Int? = 0,
    var icon: String? = null,
    var status: Int = STATUS_NOT_IMPORTED,
    var abi: List<String>? = null,
    var isShowLaunchable: Boolean = false,
    val installerPackageName: String? = null,
    var checked : Boolean = false
) {
    /**
     * This is a plain prefix match, so a path such as "marketplace.apk" also counts as a market
     * item.
     */
    val isMarketItem: Boolean
        get() = filepath.startsWith("market")

    fun isOnlySupportArm32(): Boolean {
        val list = abi
        if (list.isNullOrEmpty()) return false
        // A null or empty list yields false, and a mixed list such as ["armeabi-v7a", "arm64-v8a"]
        // also yields false, because every entry must match.
        return list.all { it == "armeabi-v7a" }
    }

    fun isOnlySupportArm64(): Boolean {
        val list = abi
        if (list.isNullOrEmpty()) return false
        return list.all { it == "arm64-v8a" }
    }

    /**
     * Codes for the mutable status field; a new instance starts at STATUS_NOT_IMPORTED.
     */
    companion object {
        const val STATUS_NOT_IMPORTED = 0
        const val STATUS_IMPORTED = 1
        const val STATUS_IMPORT_QUEUE = 2
        const val STATUS_IMPORTING = 3
        const val STATUS_IMPORT_FAILURE = 4
        const val STATUS_NOT_SUPPORTED = 5
    }
}
