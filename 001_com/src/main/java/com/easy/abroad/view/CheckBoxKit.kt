/*
 * An image view that shows either a checkbox or a switch selector, chosen by a style attribute and
 * changeable later through buttonStyle, with checked state and clicks inherited from
 * CheckedImageView.
 */
package com.easy.abroad.view

import android.content.Context
import android.util.AttributeSet
import com.easy.abroad.R

class CheckBoxKit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CheckedImageView(context, attrs, defStyleAttr) {
    private var style = CHECKBOX

    companion object {
        const val CHECKBOX = 0
        const val SWITCH = 1
    }

    var buttonStyle: Int
        get() = style
        set(style) {
            this.style = style
            // Any value other than CHECKBOX selects the switch image; since this runs after the
            // superclass init, it replaces an image set through CheckedImageView attributes.
            setImageResource(if (style == CHECKBOX) R.drawable.selector_checkbox else R.drawable.selector_switch)
        }

    init {
        var style = 0
        if (attrs != null) {
            val ty = context.obtainStyledAttributes(attrs, R.styleable.CheckBoxKit)
            style = ty.getInt(0, 0)
            ty.recycle()
        }
        buttonStyle = style
    }
}
