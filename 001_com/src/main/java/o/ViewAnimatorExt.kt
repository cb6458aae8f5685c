/*
 * Extension helpers for view animation: one forwards ViewPropertyAnimatorCompat callbacks to
 * optional lambdas, the other builds a ValueAnimator that moves a view's width, height and right
 * margin toward target values.
 */
package o

import androidx.annotation.NonNull
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListener

/**
 * End comes first, so a single positional or trailing lambda handles the animation end; each
 * default does nothing.
 */
fun ViewPropertyAnimatorCompat.setViewAnimatorListener(
    endViewListener: (View) -> Unit = {},
    startViewListener: (View) -> Unit = {},
    cancelViewListener: (View) -> Unit = {},
): ViewPropertyAnimatorCompat = this.setListener(object : ViewPropertyAnimatorListener {
    override fun onAnimationStart(@NonNull view: View) {
        startViewListener.invoke(view)
    }
    override fun onAnimationEnd(@NonNull view: View) {
        endViewListener.invoke(view)
    }
    override fun onAnimationCancel(@NonNull view: View) {
        cancelViewListener.invoke(view)
    }
})

/**
 * Start values are read when the animator is built, not when it starts; layout params that aren't
 * MarginLayoutParams make the cast throw.
 */
fun View.createLayoutAnimator(toWidth: Int, toHeight: Int, toRightMargin: Int): ValueAnimator {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    val fromWidth = width
    val fromHeight = height
    val fromRightMargin = params.rightMargin
    return ValueAnimator.ofFloat(0f, 1f).also {
        it.addUpdateListener {
            val fraction = it.animatedValue as Float
            // Linear step: width 200 to 100 at fraction 0.25 gives 200 - 100 * 0.25 = 175.
            params.width = (fromWidth - (fromWidth - toWidth) * fraction).toInt()
            params.height = (fromHeight - (fromHeight - toHeight) * fraction).toInt()
            params.rightMargin = (fromRightMargin - (fromRightMargin - toRightMargin) * fraction).toInt()
            // Reassigning layoutParams requests a new layout, so each frame's size and margin take
            // effect.
            this.layoutParams = params
        }
    }
}
