/*
 * Part of the XPopup stand-in (see com/lxj/xpopup/XPopup.kt): told when the picture of an image
 * viewer is long-pressed.
 */
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

fun interface OnImageViewerLongPressListener {
    fun onLongPressed(popupView: BasePopupView, position: Int)
}
