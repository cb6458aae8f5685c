/*
 * Helpers for animating views. One wraps three optional lambdas into a single
 * ViewPropertyAnimatorListener. The other returns an unstarted 0-to-1 ValueAnimator; on each frame
 * it calls applyAnimatedSize to move the view's width, height and end margin linearly toward the
 * targets. The start values are read when the animator is built, so the caller should build it
 * just before starting it.
 */
package com.easy.abroad.ktx

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListener

/**
 * 动画便捷设置
 *
 *  @see androidx.core.view.ViewPropertyAnimatorListener
 */
fun ViewPropertyAnimatorCompat.setAnimationListeners(
    onEnd: (View) -> Unit = {},
    onStart: (View) -> Unit = {},
    onCancel: (View) -> Unit = {}
): ViewPropertyAnimatorCompat {
    // Each callback passes the view to its matching lambda, and any lambda left unset does
    // nothing.
    return this.setListener(object : ViewPropertyAnimatorListener {

        override fun onAnimationStart(view: View) {
            onStart(view)
        }

        override fun onAnimationEnd(view: View) {
            onEnd(view)
        }

        override fun onAnimationCancel(view: View) {
            onCancel(view)
        }
    })
}

/**
 * View 尺寸变化动画
 *
 * @param targetWidth Int
 * @param targetHeight Int
 * @param targetMarginEnd Int
 * @return ValueAnimator
 */
fun View.sizeChangeAnimator(targetWidth: Int, targetHeight: Int, targetMarginEnd: Int): ValueAnimator {

    // The cast throws if the view's layout params are not MarginLayoutParams.
    val lp = layoutParams as ViewGroup.MarginLayoutParams

    val oldWidth = width
    val oldHeight = height
    val oldMarginEnd = lp.marginEnd

    return ValueAnimator.ofFloat(0f, 1f)
        .apply {
            // Every frame changes the same lp object in place.
            addUpdateListener {
                applyAnimatedSize(
                    oldWidth, targetWidth,
                    oldHeight, targetHeight,
                    oldMarginEnd, targetMarginEnd,
                    lp, this@sizeChangeAnimator, it
                )
            }
        }
}

internal fun applyAnimatedSize(
    oldWidth: Int, targetWidth: Int,
    oldHeight: Int, targetHeight: Int,
    oldMarginEnd: Int, taregetMarginEnd: Int,
    lp: ViewGroup.MarginLayoutParams,
    view: View,
    valueAnimator: ValueAnimator
) {
    val progress = valueAnimator.animatedValue as Float
    // For example, a width going from 200 to 100 at progress 0.5 becomes 200 - 100 * 0.5 = 150;
    // toInt drops any fraction.
    lp.width = (oldWidth - (oldWidth - targetWidth) * progress).toInt()
    lp.height = (oldHeight - (oldHeight - targetHeight) * progress).toInt()
    lp.marginEnd = (oldMarginEnd - (oldMarginEnd - taregetMarginEnd) * progress).toInt()
    // Setting layoutParams again asks for a new layout, which makes the change show on screen.
    view.layoutParams = lp
}
