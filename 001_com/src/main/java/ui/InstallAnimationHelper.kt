/*
 * Plays a one-shot Lottie install animation on the item view at an adapter position, shows the
 * view only while it runs and hides it again on end or cancel; a private helper maps a 0–100
 * progress value to a clamped fraction.
 */
package ui

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.easy.abroad.R
import com.easy.abroad.adapters.ThirdAdapter

object InstallAnimationHelper {

    /**
     * 播放安装动画
     * @param appAdapter [ThirdAdapter] 实例
     * @param index [Int] 下标
     */
    fun playInstallAnimation(
        appAdapter: ThirdAdapter, index: Int
    ) {
        val lottieAnimationView = appAdapter.getViewByPosition(
            index,
            R.id.lottie_install
        ) as LottieAnimationView? ?: return
        lottieAnimationView.visibility = View.VISIBLE
        lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) = Unit

            override fun onAnimationEnd(animator: Animator) {
                lottieAnimationView.visibility = View.GONE
                // Clearing listeners stops them piling up across repeated calls, since each call
                // adds a new one; it also drops any other listeners on this view.
                lottieAnimationView.removeAllAnimatorListeners()
            }

            override fun onAnimationCancel(animator: Animator) {
                lottieAnimationView.visibility = View.GONE
                lottieAnimationView.removeAllAnimatorListeners()
            }

            override fun onAnimationRepeat(animator: Animator) = Unit
        })
        lottieAnimationView.playAnimation()
    }

    /**
     * 最小进度
     */
    private const val MIN_PROGRESS = 0.03f

    /**
     * 最大进度
     */
    private const val MAX_PROGRESS = 1f - MIN_PROGRESS


    /**
     * 计算安装进度
     * @param progress 进度
     */
    private fun clampProgress(progress: Int): Float {

        // 要减这个数
        val minusProgress = MIN_PROGRESS

        // Example: 50 gives 0.47 and 100 gives 0.97, while 0 through 3 all end at 0.03 through the
        // lower bound below.
        var result = if (progress == 0) 0f else progress / 100f - minusProgress

        if (result < MIN_PROGRESS) result = minusProgress

        if (result > MAX_PROGRESS) result = MAX_PROGRESS

        return result
    }

}
