/*
 * Slides a view in from the left, starting one root-view width to the left of its layout position
 * and decelerating sharply over 400 ms.
 */
package app

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.chad.library.adapter.base.animation.BaseAnimation
import android.view.animation.DecelerateInterpolator

/**
 * 从左向右的弹窗
 */
class SlideFromLeftAnimation:BaseAnimation {
    override fun animators(target: View): Array<Animator> {
        // Uses the root view's width rather than the item's, so wide and narrow items start
        // equally far off to the left.
        val translation = ObjectAnimator.ofFloat(target, "translationX", -target.rootView.width.toFloat(), 0f).apply {
            duration = 400L
            interpolator = DecelerateInterpolator(1.8f)
        }
        return arrayOf(translation)
    }
}
