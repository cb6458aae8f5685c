/*
 * Part of the XPopup stand-in (see com/lxj/xpopup/XPopup.kt): a popup placed next to the view given
 * by Builder.atView — below it when there is room, else above — moved by offsetX/offsetY.
 */
package com.lxj.xpopup.core

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

open class AttachPopupView(context: Context) : BasePopupView(context) {

    @JvmField
    protected val attachPopupContainer: FrameLayout = FrameLayout(context).apply { isClickable = true }

    init {
        addView(attachPopupContainer, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun addInnerContent() = inflateImpl(attachPopupContainer)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val info = popupInfo ?: return
        val anchor = info.atView ?: return
        val anchorPos = IntArray(2).also { anchor.getLocationOnScreen(it) }
        val selfPos = IntArray(2).also { getLocationOnScreen(it) }
        val w = attachPopupContainer.width
        val h = attachPopupContainer.height
        var x = anchorPos[0] - selfPos[0] + info.offsetX
        if (info.isCenterHorizontal) x += (anchor.width - w) / 2
        val below = anchorPos[1] - selfPos[1] + anchor.height
        val y = (if (below + h <= height) below else anchorPos[1] - selfPos[1] - h) + info.offsetY
        attachPopupContainer.layout(
            x.coerceIn(0, maxOf(0, width - w)), y.coerceIn(0, maxOf(0, height - h)),
            x.coerceIn(0, maxOf(0, width - w)) + w, y.coerceIn(0, maxOf(0, height - h)) + h
        )
    }
}
