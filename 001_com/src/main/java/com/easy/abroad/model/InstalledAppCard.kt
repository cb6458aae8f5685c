/*
 * Holds an installed app's icon, name, package, sequence and icon URL.
 */
package com.easy.abroad.model

import android.graphics.drawable.Drawable

class InstalledAppCard(
    val icon: Drawable?,
    val appName: String?,
    val pkgName: String?,
    val sequence: Long?,
    val iconUrl: String?
) {

    /**
     * Only appName and pkgName decide equality; icon, sequence and iconUrl are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstalledAppCard) return false

        return appName == other.appName && pkgName == other.pkgName
    }

    /**
     * Hashes the same two fields, null as 0, so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = appName?.hashCode() ?: 0
        result = 31 * result + (pkgName?.hashCode() ?: 0)
        return result
    }
}
