/*
 * A SmartRefreshLayout header made of an icon and a label from the bound layout. onStateChanged
 * maps each refresh state to a label text and to starting or ending the icon's spin. The rotation
 * animator is built once in init and reused for every refresh. Callers can change
 * mPageRefreshingText before a refresh to change the label shown while loading.
 */
package com.easy.abroad.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import com.easy.abroad.databinding.LayoutRefreshLoadingBinding
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class RefreshHeader @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : SimpleComponent(context, attributeSet, 0), com.scwang.smart.refresh.layout.api.RefreshHeader {

    private val binding: LayoutRefreshLoadingBinding = LayoutRefreshLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    private val rotateAnimator: ObjectAnimator
    private val pullDownText: String = "下拉刷新"
    private val releaseText: String = "释放刷新"
    var mPageRefreshingText: String = "刷新中..."

    init {
        binding.tvPullRefresh.text = pullDownText
        // One full turn every REFRESH_DURATION milliseconds, with linear timing and infinite
        // restarts, so the icon spins at a steady speed until end() is called.
        rotateAnimator = ObjectAnimator.ofFloat(binding.ivPullRefresh, "rotation", 0f, 360f).apply {
            duration = REFRESH_DURATION.toLong()
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None -> {
                // end() stops the endless loop and jumps to the final value of 360 degrees, which
                // looks the same as 0.
                rotateAnimator.end()
                binding.tvPullRefresh.text = pullDownText
            }
            RefreshState.PullDownToRefresh -> {
                binding.tvPullRefresh.text = pullDownText
            }
            RefreshState.ReleaseToRefresh -> {
                binding.tvPullRefresh.text = releaseText
            }
            // Both states show the refreshing label, but the spin starts only on RefreshReleased.
            // Moving on to Refreshing leaves the running animation alone instead of restarting it.
            RefreshState.RefreshReleased, RefreshState.Refreshing -> {
                binding.tvPullRefresh.text = mPageRefreshingText
                if (newState == RefreshState.RefreshReleased) {
                    rotateAnimator.start()
                }
            }
            else -> {}
        }
    }

    companion object {
        private const val REFRESH_DURATION = 500
    }
}
