/*
 * Part of the XPopup stand-in (see com/lxj/xpopup/XPopup.kt): told when a PhotoView's display
 * matrix changes, with the rectangle the picture now fills.
 */
package com.lxj.xpopup.photoview

import android.graphics.RectF

fun interface OnMatrixChangedListener {
    fun onMatrixChanged(rect: RectF)
}
