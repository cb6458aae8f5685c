/*
 * Holds one ad's settings, with getters that sort its material into video, gif or image by file
 * type. The checks compare exact lowercase strings, so "MP4" or null matches none of them.
 */
package com.easy.abroad.ad

data class AdEntity(
    val id: Int = -1,
    val type: Int = -1,
    //素材文件 url
    val materialFileUrl: String? = null,
    //文件类型，如 mp4、gif、jpg、png、webp
    val materialFileType: String? = null,
    val materialFileWidth: Int = 0,
    val materialFileHeight: Int = 0,
    //跳转url
    val redirectUrl: String? = null,
    //自动关闭的时间（秒）
    val autoCloseTime: Int = 3,
    //是否启用
    val enabled: Boolean = false
) {
    //mp4,3gp,mkv,flv
    fun isVideo(): Boolean {
        return when (materialFileType) {
            "3gp", "flv", "mkv", "mp4" -> true
            else -> false
        }
    }

    fun isGif(): Boolean {
        return "gif" == materialFileType
    }

    fun isImage(): Boolean {
        return when (materialFileType) {
            "jpg", "png", "webp" -> true
            else -> false
        }
    }
}
