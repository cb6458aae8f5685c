/*
 * Fades a view in or out with ViewPropertyAnimator, and does nothing when the receiver is null.
 * Fade-in makes the view visible at zero alpha and animates it to a target alpha. Fade-out runs
 * only on a visible view; it ends by setting the view GONE and restoring alpha to 1. The variants
 * that take onEnd record cancellation, so the callback fires only after a run that was not
 * cancelled.
 */
package util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

@Suppress("NOTHING_TO_INLINE")
inline fun View?.fadeIn(
    targetAlpha: Float = 1f,
    duration: Long = 300,
    crossinline onStart: (View) -> Unit
) {
    this?.apply {
        // Runs before the alpha reset, so any alpha set inside onStart is overwritten with 0.
        onStart(this)
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(targetAlpha).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Sets the final alpha even after a cancel, because onAnimationEnd also follows a
                // cancellation.
                this@apply.alpha = targetAlpha
            }
        })
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun View?.fadeIn(
    targetAlpha: Float = 1f,
    duration: Long = 300,
    crossinline onStart: (View) -> Unit,
    noinline onEnd: (View) -> Unit
) {
    this?.apply {
        onStart(this)
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(targetAlpha).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
            var isCancelled: Boolean = false

            override fun onAnimationEnd(animation: Animator) {
                this@apply.alpha = targetAlpha
                // The cancel callback arrives before the end callback, so the flag it sets
                // suppresses onEnd here.
                if (!isCancelled) {
                    onEnd(this@apply)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                isCancelled = true
            }
        })
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun View?.fadeOut(duration: Long = 300) {
    this?.apply {
        // A view that is INVISIBLE or GONE is left alone and never animated.
        if (visibility == View.VISIBLE) {
            animate().alpha(0f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@apply.visibility = View.GONE
                    // Alpha returns to 1 so that showing the view later by a plain visibility
                    // change makes it opaque.
                    this@apply.alpha = 1f
                }
            })
        }
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun View?.fadeOut(duration: Long = 300, noinline onEnd: (View) -> Unit) {
    this?.apply {
        // When the view is not VISIBLE, no animation starts and onEnd is never called.
        if (visibility == View.VISIBLE) {
            animate().alpha(0f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
                var isCancelled: Boolean = false

                override fun onAnimationEnd(animation: Animator) {
                    this@apply.visibility = View.GONE
                    this@apply.alpha = 1f
                    if (!isCancelled) {
                        onEnd(this@apply)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    isCancelled = true
                }
            })
        }
    }
}
