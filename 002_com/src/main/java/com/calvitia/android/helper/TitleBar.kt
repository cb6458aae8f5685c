package com.calvitia.android.helper

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 标题栏：左侧返回按钮，中间标题
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val leftView = TextView(context).apply {
        text = "\u2190"
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        setPadding(32, 0, 32, 0)
        gravity = Gravity.CENTER
    }

    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        maxLines = 1
        gravity = Gravity.CENTER_VERTICAL
    }

    var text: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setOnLeftClickListener(l: OnClickListener?) {
        leftView.setOnClickListener(l)
    }
}
