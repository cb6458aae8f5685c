/*
 * Open class implementing the start, end, cancel and repeat callbacks of
 * Animator.AnimatorListener, each of which subclasses can override for the animations they
 * observe.
 */
package common

import android.animation.Animator

open class SimpleAnimatorListener: Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator): Unit = TODO( "Not yet implemented")

    override fun onAnimationEnd(animation: Animator): Unit = TODO( "Not yet implemented")

    override fun onAnimationCancel(animation: Animator): Unit = TODO( "Not yet implemented")

    override fun onAnimationRepeat(animation: Animator): Unit = TODO( "Not yet implemented")
}
