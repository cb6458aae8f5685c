/*
 * A pull-to-refresh header for the SmartRefreshLayout library that shows a downward arrow icon and
 * a text label side by side, centered. The icon is 20 by 20, an 8 by 8 spacer separates it from
 * the label, and the header is at least ScreenHelper.dp(60f) tall. Only setHeaderText changes it
 * after construction. The drag, state and animation callbacks are empty, so the arrow stays the
 * same however far the user pulls. onFinish makes the layout keep the header visible for 500
 * milliseconds after a refresh ends, then it retracts.
 */
package com.easy.abroad.view.refreshlayout

import common.ScreenHelper
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.easy.abroad.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

@SuppressLint("RestrictedApi")
class HuaweiHeader constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0),
    RefreshHeader {
    private val textView: TextView
    private val imageView: ImageView
    fun setHeaderText(text: String) {
        textView.text = text
    }

    /**
     * The style is fixed to Translate; unlike the footers, there is no setter.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    /**
     * The value does not depend on success, so failed and successful refreshes both hold for the
     * same 500 milliseconds.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        return 500
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, extendHeight: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {

    }

    override fun onReleased(layout: RefreshLayout, height: Int, extendHeight: Int) {

    }

    /**
     * Reports to the refresh layout that this header does not support horizontal drag.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, extendHeight: Int) {

    }

    override fun onStateChanged(layout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }

    override fun onHorizontalDrag(
        percentX: Float,
        offsetX: Int,
        offsetMax: Int
    ) {

    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun getView(): View {
        return this
    }

    /**
     * textView and imageView are vals without initializers, so they must be assigned here. This
     * block completes during construction, before setHeaderText can be called.
     */
    init {
        gravity = Gravity.CENTER
        textView = TextView(context)
        imageView = ImageView(context)
        imageView.setImageResource(R.drawable.ic_arrow_huawei_down_refresh)
        addView(imageView, ScreenHelper.dp(20f), ScreenHelper.dp(20f))
        addView(Space(context), ScreenHelper.dp(8f), ScreenHelper.dp(8f))
        addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        minimumHeight = ScreenHelper.dp(60f)
    }
}
