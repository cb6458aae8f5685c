/*
 * An image view that implements Checkable by adding state_checked to its drawable state, so a
 * state-list drawable can show checked and unchecked images. Clicks do not toggle directly: they
 * compute the next state and apply it only when the registered interceptor returns true.
 * setChecked and toggle change the state without consulting the interceptor.
 */
package com.easy.abroad.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.easy.abroad.R

open class CheckedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {
    private var checkedChangeListener: CheckedChangeInterceptor? = null
    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)
    private var checked = false


    init {
        if (attrs != null) {
            val ty = context.obtainStyledAttributes(attrs, R.styleable.CheckedImageView)
            val checked = ty.getBoolean(0, false)
            val imageDrawable = ty.getDrawable(1)
            ty.recycle()
            this.checked = checked

            if (imageDrawable != null)
                setImageDrawable(imageDrawable)
        }
    }

    interface CheckedChangeInterceptor {
        fun shouldToggle(view: View, whetherChecked: Boolean): Boolean
    }

    fun setCheckedChangeListener(listener: CheckedChangeInterceptor?) {
        checkedChangeListener = listener
        // A view holds one click listener, so this replaces any set elsewhere; passing null
        // removes it, and clicks then no longer change the state.
        setOnClickListener(if (null == listener) null else View.OnClickListener { view -> handleClick(view) })
    }

    // The new state is applied only if the listener allows it
    private fun handleClick(view: View) {
        // Example: an unchecked view passes true to shouldToggle, and a false answer leaves it
        // unchecked.
        val newChecked = !isChecked
        val result = checkedChangeListener?.shouldToggle(view, newChecked)
        if (result ?: false) {
            isChecked = newChecked
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so mergeDrawableStates has room to add state_checked.
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) ImageView.mergeDrawableStates(state, checkedStateSet)
        return state
    }

    override fun setChecked(checked: Boolean) {
        // The drawable state is refreshed only on a real change.
        if (isChecked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        isChecked = !isChecked
    }
}
