/*
 * Sets up a CheckedImageView with the radio selector image when it is built, so every instance
 * starts with that drawable.
 */
package com.easy.abroad.view

import android.content.Context
import android.util.AttributeSet
import com.easy.abroad.R

class RadioButtonKit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CheckedImageView(context, attrs, defStyleAttr) {

    init {
        setImageResource(R.drawable.selector_radio)
    }
}
