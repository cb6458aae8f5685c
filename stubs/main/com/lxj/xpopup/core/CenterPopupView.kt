/*
 * Part of the XPopup stand-in (see com/lxj/xpopup/XPopup.kt): a popup whose content sits in the
 * middle of the screen, at most getMaxWidth() wide when that is set.
 */
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

open class CenterPopupView(context: Context) : BasePopupView(context) {

    @JvmField
    protected val centerPopupContainer: FrameLayout = FrameLayout(context).apply { isClickable = true }

    /** The content view, once added. */
    protected lateinit var contentView: View

    init {
        addView(
            centerPopupContainer,
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }

    override fun addInnerContent() {
        inflateImpl(centerPopupContainer)
        popupImplView?.let { contentView = it }
    }

    override fun onCreate() {
        super.onCreate()
        val max = getMaxWidth()
        if (max > 0) {
            centerPopupContainer.layoutParams = (centerPopupContainer.layoutParams as LayoutParams).apply { width = max }
        }
    }
}
