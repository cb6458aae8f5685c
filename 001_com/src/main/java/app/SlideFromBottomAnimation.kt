/*
 * Slides a view up into place from one measured height below its layout position, decelerating
 * over 400 ms; a view that has not been measured yet has height 0 and does not move.
 */
package app

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.chad.library.adapter.base.animation.BaseAnimation
import android.view.animation.DecelerateInterpolator

/**
 * 从底部弹出动画
 */
class SlideFromBottomAnimation:BaseAnimation {
    override fun animators(target: View): Array<Animator> {
        val translate=ObjectAnimator.ofFloat(target, "translationY",target.measuredHeight.toFloat(), 0f).apply {
            duration = 400L
            interpolator = DecelerateInterpolator(1.3f)
        }
        return arrayOf(translate)
    }
}
