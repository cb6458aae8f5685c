/*
 * Single-line text view set to marquee ellipsizing; because it always reports focus, its text
 * keeps scrolling without the view holding focus.
 */
package com.easy.abroad.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        setEllipsize(TextUtils.TruncateAt.MARQUEE)
        setSingleLine(true)
    }

    // Always reports focus so the marquee keeps scrolling
    override fun isFocused() = true
}
