package com.easy.abroad.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.easy.abroad.databinding.LayoutTitleBarBinding

/**
 * A screen's top bar: its back button (tv_back of layout_title_bar) leaves the activity that
 * shows it.
 */
class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: LayoutTitleBarBinding = LayoutTitleBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.tvBack.setOnClickListener { activity()?.onBackPressed() }
    }

    private fun activity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
