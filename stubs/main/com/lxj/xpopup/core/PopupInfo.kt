/*
 * Part of the XPopup stand-in (see com/lxj/xpopup/XPopup.kt): the options a Builder collects.
 */
package com.lxj.xpopup.core

import android.view.View
import app.PopupCallback
import com.lxj.xpopup.enums.PopupAnimation

class PopupInfo {
    @JvmField var isDismissOnBackPressed = true
    @JvmField var isDismissOnTouchOutside = true
    @JvmField var hasShadowBg = true
    @JvmField var isDestroyOnDismiss = false
    @JvmField var isDarkTheme = false
    @JvmField var isViewMode = false
    @JvmField var enableDrag = true
    @JvmField var hasStatusBar = true
    @JvmField var autoOpenSoftInput = false
    @JvmField var isCenterHorizontal = false
    @JvmField var atView: View? = null
    @JvmField var offsetX = 0
    @JvmField var offsetY = 0
    @JvmField var maxWidth = 0
    @JvmField var maxHeight = 0
    @JvmField var animationDuration = 300
    @JvmField var popupAnimation: PopupAnimation? = null
    @JvmField var xPopupCallback: PopupCallback? = null
}
