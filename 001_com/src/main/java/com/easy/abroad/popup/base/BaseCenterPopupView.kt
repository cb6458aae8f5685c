/*
 * Centers a subclass-built view in a center popup and caps its width.
 */
package com.easy.abroad.popup.base

import common.ScreenHelper
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.lxj.xpopup.core.CenterPopupView

abstract class BaseCenterPopupView(context: Context) : CenterPopupView(context){

    abstract fun createContentView(): View

    override fun addInnerContent() {
        contentView = createContentView()
        // The cast needs the view inflated against a FrameLayout parent so its params are
        // FrameLayout.LayoutParams.
        val layoutParams = contentView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView)
    }
    override fun getMaxWidth(): Int {
        // Zero means no width was set, so a screen fraction is used: a 1080-pixel screen times 0.8
        // gives 864.
        return if (popupInfo!!.maxWidth == 0) {
            (ScreenHelper.getScreenWidth(context)* getMaxWidthRatio()).toInt()
        } else popupInfo!!.maxWidth
    }

    open fun getMaxWidthRatio(): Float {
        return 0.8f
    }

}
