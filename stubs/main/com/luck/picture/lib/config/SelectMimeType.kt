/* Part of the PictureSelector stand-in (see com/luck/picture/lib/basic/PictureSelector.kt). */
package com.luck.picture.lib.config

object SelectMimeType {
    const val TYPE_IMAGE = 1

    @JvmStatic
    fun ofImage() = TYPE_IMAGE
}
