package common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Leaves the view at its final alpha when a fade ends or is cancelled. */
class FadeAnimatorListener(private val view: View, private val alpha: Float) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.alpha = alpha
    }

    override fun onAnimationCancel(animation: Animator) {
        view.alpha = alpha
    }
}
