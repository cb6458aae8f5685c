/*
 * Supplies two animators that grow a view on both axes from startScale, half size by default, to
 * full size over 300 ms with deceleration. X and Y share the same start, end, duration and
 * interpolator, so the aspect ratio holds while the view grows.
 */
package app

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.chad.library.adapter.base.animation.BaseAnimation
import android.view.animation.DecelerateInterpolator

class ScaleInAnimation @JvmOverloads constructor(private val startScale: Float = defaultScale): BaseAnimation {

    companion object{
        private const val defaultScale = 0.5f
    }

    override fun animators(target: View):Array<Animator>{
        val translationX = ObjectAnimator.ofFloat(target,"scaleX",startScale,1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }

        val translationY = ObjectAnimator.ofFloat(target,"scaleY",startScale,1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        return arrayOf(translationX,translationY)
    }
}
