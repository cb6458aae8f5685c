/*
 * Supplies one alpha animator that fades a view from startAlpha, fully transparent unless another
 * value is given, up to fully opaque over 300 ms at constant speed.
 */
package app

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.chad.library.adapter.base.animation.BaseAnimation
import android.view.animation.LinearInterpolator

/**
 * 淡入的动画
 */
class FadeInAnimation @JvmOverloads constructor(private val startAlpha:Float = defaultAlpha):BaseAnimation {

    companion object{
        private const val defaultAlpha = 0F
    }

    /**
     * A new animator is built on each call, so every target view gets its own instance.
     */
    override fun animators(target: View): Array<Animator> {
        val translation = ObjectAnimator.ofFloat(target, "alpha", startAlpha, 1f).apply {
            duration = 300L
            interpolator = LinearInterpolator()
        }
        return arrayOf(translation)
    }
}
