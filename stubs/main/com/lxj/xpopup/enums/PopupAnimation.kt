/*
 * Part of the XPopup stand-in (see com/lxj/xpopup/XPopup.kt): the show animations callers name.
 * The stand-in fades every popup in and out.
 */
package com.lxj.xpopup.enums

enum class PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromBottom,
    ScaleAlphaFromLeftTop,
    NoAnimation
}
