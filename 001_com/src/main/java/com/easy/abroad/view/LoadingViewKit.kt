/*
 * Image view that spins its icon endlessly while it is visible. The icon comes from the first
 * LoadingViewKit styleable attribute, or falls back to ic_loading. setVisibility starts the
 * rotation when the view becomes VISIBLE, and cancels and drops the animator otherwise. The
 * spinning flag stops startSpin from creating a second animator.
 */
package com.easy.abroad.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.easy.abroad.R

class LoadingViewKit @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyleAttrs: Int = 0
) : AppCompatImageView(context, attributes, defStyleAttrs) {
    private var animator: ObjectAnimator? = null
    private var spinning = false

    init {
        var iconDrawable: Drawable? = null
        attributes?.let {
            val typeArray = context.obtainStyledAttributes(
                it,
                R.styleable.LoadingViewKit
            )
            iconDrawable = typeArray.getDrawable(0)
            typeArray.recycle()
        }
        if (iconDrawable == null) {
            setImageResource(R.mipmap.ic_loading)
        } else {
            setImageDrawable(iconDrawable)
        }
        startSpin()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            startSpin()
        } else {
            stopSpin()
        }
    }

    private fun startSpin() {
        if (spinning) {
            return
        }
        // Only a visible view starts spinning. A view that is built invisible waits for the next
        // setVisibility(VISIBLE).
        if (visibility == View.VISIBLE) {
            spinning = true
            if (animator == null) {
                // Rotates from 0 to 359 degrees every 1500 ms at a linear pace, restarting one
                // degree short of a full turn.
                animator = ObjectAnimator.ofFloat(this, "rotation", 0.0f, 359.0f)
                animator!!.repeatCount = ObjectAnimator.INFINITE
                animator!!.interpolator = LinearInterpolator()
                animator!!.duration = 1500
                animator!!.start()
            }
        }
    }

    private fun stopSpin() {
        animator?.cancel()
        animator = null
        spinning = false
    }
}
