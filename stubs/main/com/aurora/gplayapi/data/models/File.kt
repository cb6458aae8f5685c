/*
 * Stand-in for gplayapi's File model (com.aurora.gplayapi): one file of an app's delivery (base or
 * split APK, OBB, patch) with the URL it is downloaded from.
 */
package com.aurora.gplayapi.data.models

data class File(
    var name: String = "",
    var url: String = "",
    var size: Long = 0,
    var type: FileType = FileType.BASE
) {
    enum class FileType {
        BASE, SPLIT, OBB, PATCH
    }
}
