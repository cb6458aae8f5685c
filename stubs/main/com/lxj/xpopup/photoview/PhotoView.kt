/*
 * Part of the XPopup stand-in (see com/lxj/xpopup/XPopup.kt): the image view the image viewer shows
 * pictures in. Zoom gestures are not provided; setZoomable only records the wish.
 */
package com.lxj.xpopup.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var isZoomable: Boolean = true
        private set

    fun setZoomable(zoomable: Boolean) {
        isZoomable = zoomable
    }
}
