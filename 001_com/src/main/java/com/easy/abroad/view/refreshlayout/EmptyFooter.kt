/*
 * A load-more footer for the SmartRefreshLayout library, laid out as one centered row: a 20 by 20
 * image slot with no drawable set, an 8 by 8 spacer and a text label, at least
 * ScreenHelper.dp(60f) tall. After construction, callers can change only the label text and the
 * spinner style. Every drag, animation and state callback is empty, so the footer keeps the same
 * look while loading. onFinish asks the layout to hold the footer for 500 milliseconds before
 * springing back.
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
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

@SuppressLint("RestrictedApi")
class EmptyFooter constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0),
    RefreshFooter {
    private val textView: TextView
    private val imageView: ImageView
    fun setFooterText(text: String) {
        textView.text = text
    }

    /**
     * Starts as Translate; setSpinnerStyle replaces the value that getSpinnerStyle hands back to
     * the refresh layout.
     */
    private var style: SpinnerStyle = SpinnerStyle.Translate
    fun setSpinnerStyle(style: SpinnerStyle) {
        this.style = style
    }

    override fun getSpinnerStyle(): SpinnerStyle = style
    private var noMoreData = false
    /**
     * Stores the flag only when it differs from the current value, and returns true whichever
     * value is passed.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData
        }
        return true
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        return 500
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, extendHeight: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {

    }

    override fun onReleased(layout: RefreshLayout, height: Int, extendHeight: Int) {

    }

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

    /**
     * The refresh layout uses this view itself as the footer content.
     */
    override fun getView(): View {
        return this
    }

    init {
        // The LinearLayout keeps its default horizontal orientation, so this gravity centers the
        // image, spacer and text together as one row.
        gravity = Gravity.CENTER
        textView = TextView(context)
        imageView = ImageView(context)
        addView(imageView, ScreenHelper.dp(20f), ScreenHelper.dp(20f))
        addView(Space(context), ScreenHelper.dp(8f), ScreenHelper.dp(8f))
        addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        minimumHeight = ScreenHelper.dp(60f)
    }
}
