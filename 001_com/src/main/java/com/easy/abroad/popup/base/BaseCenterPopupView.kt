package com.easy.abroad.popup.base

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.lxj.xpopup.core.CenterPopupView

import util.ScreenUtils

abstract class BaseCenterPopupView(context: Context) : CenterPopupView(context){

    abstract fun createContentView(): View

    override fun f_() {
        read = createContentView()
        // Throws if the content root has no FrameLayout.LayoutParams.
        val layoutParams = read.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        RemoteActionCompatParcelizer.addView(read)
    }
    override fun getMaxWidth(): Int {
        // 0 falls back to a share of screen width, e.g. 1080 × 0.8 = 864.
        return if (getDefaultViewModelProviderFactory.getActivityResultRegistry==0){
            (ScreenUtils.getScreenWidth(context)* getMaxWidthRatio()).toInt()
        }else getDefaultViewModelProviderFactory.getActivityResultRegistry
    }

    open fun getMaxWidthRatio(): Float {
        return 0.8f
    }

}
