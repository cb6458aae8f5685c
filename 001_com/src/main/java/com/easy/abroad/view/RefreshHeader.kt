package com.easy.abroad.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import com.easy.abroad.databinding.LayoutRefreshLoadingBinding
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import o.ConnectStats
import o.DhcpClientEvent
import o.RaEvent

/**
 * Pull-to-refresh header that updates its label and icon spin on each refresh state change.
 */
class RefreshHeader @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : SimpleComponent(context, attributeSet, 0), DhcpClientEvent {

    /**
     * Attached to this view at once, so binding views are usable in init.
     */
    private val binding: LayoutRefreshLoadingBinding = LayoutRefreshLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    private val rotateAnimator: ObjectAnimator
    private val pullDownText: String = "下拉刷新"
    private val releaseText: String = "释放刷新"
    /**
     * Public so callers can replace the label shown while refreshing.
     */
    var mPageRefreshingText: String = "刷新中..."

    init {
        binding.tvText.text = pullDownText
        // One turn takes REFRESH_DURATION ms; with INFINITE repeat it spins until end() is called.
        rotateAnimator = ObjectAnimator.ofFloat(binding.ivIcon, "rotation", 0f, 360f).apply {
            duration = REFRESH_DURATION.toLong()
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
    }

    override fun getDefaultImpl(stats: ConnectStats, oldState: RaEvent, newState: RaEvent) {
        when (newState) {
            RaEvent.None -> {
                // Stops the spin and resets the label once the header returns to rest.
                rotateAnimator.end()
                binding.tvText.text = pullDownText
            }
            RaEvent.PullDownToRefresh -> {
                binding.tvText.text = pullDownText
            }
            RaEvent.ReleaseToRefresh -> {
                binding.tvText.text = releaseText
            }
            RaEvent.RefreshReleased, RaEvent.Refreshing -> {
                binding.tvText.text = mPageRefreshingText
                // Starts only on RefreshReleased, so the move on to Refreshing keeps the running
                // spin rather than restarting it.
                if (newState == RaEvent.RefreshReleased) {
                    rotateAnimator.start()
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Milliseconds per full turn of the icon.
         */
        private const val REFRESH_DURATION = 500
    }
}
