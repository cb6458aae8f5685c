/*
 * A load-more footer for the SmartRefreshLayout library whose content is a layout inflated through
 * LayoutRefreshHuaweiFooterBinding, not views built in code. setFooterText writes through the
 * binding's tvText. setSpinnerStyle sets the value the refresh layout reads back through
 * getSpinnerStyle, which is Translate by default. The progress, state and animation callbacks are
 * empty, so the inflated content does not change while loading.
 */
package com.easy.abroad.view.refreshlayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.easy.abroad.databinding.LayoutRefreshHuaweiFooterBinding
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

@SuppressLint("RestrictedApi")
class HuaweiFooter2
constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0), RefreshFooter {
    // Assigned once in init, which finishes before any caller can reach the instance, so
    // setFooterText always finds it set.
    private val binding: LayoutRefreshHuaweiFooterBinding

    fun setFooterText(text: String) {
        binding.tvText.text = text
    }

    private var style: SpinnerStyle = SpinnerStyle.Translate
    fun setSpinnerStyle(style: SpinnerStyle) {
        this.style = style
    }

    override fun getSpinnerStyle(): SpinnerStyle = style
    private var noMoreData = false
    // Returns true for either flag value, and updates the field only when the value changes.
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData
        }
        return true
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        return 500 //延迟500毫秒之后再弹回
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        extendHeight: Int
    ) {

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

    override fun onStateChanged(
        layout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {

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

    init {
        // Inflating with this as parent but attachToParent false gives the root layout params
        // generated by this LinearLayout. Without the addView below, the content would never
        // appear.
        binding = LayoutRefreshHuaweiFooterBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }
}
