/*
 * A pull-to-refresh header for the SmartRefreshLayout library that wraps an inflated layout and
 * exposes one setter, setHeaderText, which writes to the binding's tvText view. No callback from
 * the refresh layout changes the content, so the header looks the same while pulling, refreshing
 * and finishing. onFinish holds it for 500 milliseconds before it retracts.
 */
package com.easy.abroad.view.refreshlayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.easy.abroad.databinding.LayoutRefreshHuaweiHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * Header whose content comes from the header layout binding. Its style is fixed to Translate.
 */
@SuppressLint("RestrictedApi")
class HuaweiHeader2
constructor(context: Context?, attrs: AttributeSet? = null) : LinearLayout(context, attrs, 0), RefreshHeader {
    // Set in init before any method can run, so setHeaderText always finds it.
    private val binding: LayoutRefreshHuaweiHeaderBinding
    fun setHeaderText(text: String) {
        binding.tvText.text = text
    }

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // The same delay is returned on success and on failure.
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

    override fun getView(): View {
        return this
    }

    init {
        // Passing this as parent with attachToParent false lets the root take its layout params
        // from this LinearLayout. addView then attaches it; skipping that call would leave the
        // header empty.
        binding = LayoutRefreshHuaweiHeaderBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }
}
