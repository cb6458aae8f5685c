/*
 * Part of the XPopup stand-in (see com/lxj/xpopup/XPopup.kt): an attached popup whose content goes
 * into bubbleContainer.
 */
package com.lxj.xpopup.core

import android.content.Context

open class BubbleAttachPopupView(context: Context) : AttachPopupView(context) {

    @JvmField
    protected val bubbleContainer = attachPopupContainer
}
