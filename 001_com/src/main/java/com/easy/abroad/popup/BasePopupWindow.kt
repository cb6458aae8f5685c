/*
 * A PopupWindow base that closes on touches outside it and shows itself as a drop-down at an
 * anchor view through PopupWindowCompat; the one-argument form uses zero offsets and top-start
 * gravity.
 */
package com.easy.abroad.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

import androidx.core.widget.PopupWindowCompat

open class BasePopupWindow @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : PopupWindow(context, attrs, defStyleAttr, defStyleRes) {

    init {
        isOutsideTouchable = true
        // A transparent drawable leaves the content layout as the only visible surface.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    open fun showDropDown(anchor: View) {
        showDropDown(anchor, 0, 0, Gravity.TOP or Gravity.START)
    }

    open fun showDropDown(anchor: View, xOff: Int, yOff: Int, gravity: Int) {
        PopupWindowCompat.showAsDropDown(this, anchor, xOff, yOff, gravity)
    }
}
