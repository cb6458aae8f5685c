/*
 * Part of the XPopup stand-in (see com/lxj/xpopup/XPopup.kt): a popup whose content sits at the
 * bottom of the screen, full width.
 */
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

open class BottomPopupView(context: Context) : BasePopupView(context) {

    @JvmField
    protected val bottomPopupContainer: FrameLayout = FrameLayout(context).apply { isClickable = true }

    init {
        addView(
            bottomPopupContainer,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        )
    }

    override fun addInnerContent() = inflateImpl(bottomPopupContainer)
}
