/* Part of the PictureSelector stand-in (see com/luck/picture/lib/basic/PictureSelector.kt): loads a picture into a view. */
package com.luck.picture.lib.engine

import android.content.Context
import android.widget.ImageView

interface ImageEngine {
    fun loadImage(context: Context, url: String, imageView: ImageView)
}
