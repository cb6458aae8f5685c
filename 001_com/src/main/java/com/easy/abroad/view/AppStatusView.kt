/*
 * Draws an app icon with overlays that show where its download or install stands. attachData
 * rebinds the view to a card: it picks which masks, labels and Lottie animations are visible for
 * the card's status code. updateProgress then animates the download Lottie toward the card's
 * percentage. Percentages are mapped to a 0.03–0.97 fraction and merged with a per-package value
 * in DownloadProgressCache, so the shown progress does not drop below what was last drawn for that
 * package. One shared downloadAnimator writes every frame into that cache and is cancelled before
 * each rebind.
 */
package com.easy.abroad.view

import o.AppDownloadState
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.easy.abroad.R
import com.easy.abroad.model.BasicAppInfoCard
import com.google.android.material.imageview.ShapeableImageView
import util.DownloadProgressCache
import o.loadAppIcon

class AppStatusView(
    context: Context, attrs: AttributeSet?,
) : LinearLayout(context, attrs) {
    /**
     * The child views are looked up lazily, so the first access must come after init has inflated
     * the layout; the icon is public so that callers can reach it.
     */
    val mIvIcon: ShapeableImageView by lazy {
        this.findViewById(R.id.iv_icon)
    }
    private val mIvForeground: ShapeableImageView by lazy {
        this.findViewById(R.id.iv_foreground)
    }
    private val mTvRetry: TextView by lazy {
        this.findViewById(R.id.tv_retry)
    }
    private val mIvProgress: ImageView by lazy {
        this.findViewById(R.id.iv_progress)
    }
    private val mTvProgress: TextView by lazy {
        this.findViewById(R.id.tv_progress)
    }
    private val mClickToInstall: TextView by lazy {
        this.findViewById(R.id.click_to_install)
    }
    private val lottieDownload: LottieAnimationView by lazy {
        this.findViewById(R.id.lottie_download)
    }

    private val lottieDownloadMask: LottieAnimationView by lazy {
        this.findViewById(R.id.lottie_download_mask)
    }
    private val lottieInstall: LottieAnimationView by lazy {
        this.findViewById(R.id.lottie_install)
    }
    private val ivStop: ImageView by lazy {
        this.findViewById(R.id.iv_stop)
    }
    private val viewAppStroke: View by lazy {
        this.findViewById(R.id.view_app_stroke)
    }
    /**
     * Holds the only progress animation for this view; it is cancelled and cleared whenever the
     * view is rebound or the download animation is cancelled.
     */
    private var downloadAnimator: ValueAnimator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_app_status, this)
    }

    fun attachData(card: BasicAppInfoCard) {
        // The running animator's listener captures the previous card, so without this a reused
        // view would keep moving its Lottie and saving progress under the old package name.
        downloadAnimator?.cancel()
        downloadAnimator = null
        mIvIcon.loadAppIcon(card.iconUrl, context, card.packageName)
        when (card.appStatus) {
            AppDownloadState.DOWNLOAD_WAIT.code -> {
                mIvForeground.setBackgroundResource(R.color.app_logo_mask_opacity_20)
                mIvProgress.setAnimation(null)
                mIvProgress.isVisible = false
                mTvProgress.isVisible = false
                mTvRetry.isVisible = false
                mClickToInstall.isVisible = false
                mIvForeground.isVisible = true
                lottieDownloadMask.isVisible = false
                lottieDownload.isVisible = false
                lottieInstall.isVisible = false
                ivStop.isVisible = false

            }
            // Downloading and upgrading jump the Lottie straight to the mapped progress without
            // animating; the percentage text is set but stays hidden.
            AppDownloadState.DOWNLOADING.code, AppDownloadState.UPGRADING.code -> {
                Log.d("--------------", "DOWNLOADING")
                mIvForeground.setBackgroundResource(R.color.app_logo_mask_opacity_50)
                mTvProgress.text = "${card.progress}%"
                mIvProgress.isVisible = false
                mTvProgress.isVisible = false
                mTvRetry.isVisible = false
                mClickToInstall.isVisible = false
                mIvForeground.isVisible = false
                val progress = getDownloadProgress(card)
                lottieDownload.progress = progress
                lottieDownloadMask.isVisible = false
                lottieDownload.isVisible = true
                lottieInstall.isVisible = false
                ivStop.isVisible= false
            }
            // The mapped progress goes to lottieDownload even though only the mask animation is
            // shown in this state.
            AppDownloadState.INSTALLING.code -> {
                mIvForeground.setBackgroundResource(R.color.app_logo_mask_opacity_10)
                mIvProgress.isVisible = false
                mTvProgress.isVisible = false
                mTvRetry.isVisible = false
                mClickToInstall.isVisible = false
                mIvForeground.isVisible = false
                val progress = getDownloadProgress(card)
                lottieDownload.progress = progress
                lottieDownloadMask.isVisible = true
                lottieDownload.isVisible = false
                lottieInstall.isVisible = false
                ivStop.isVisible= false
                Log.d("--------------", "INSTALLING")
            }
            AppDownloadState.DOWNLOAD_ERROR.code, AppDownloadState.INSTALL_ERROR.code -> {//按钮文字变"点击重试"
                mIvForeground.setBackgroundResource(R.color.app_logo_mask_opacity_50)
                mIvProgress.setAnimation(null)
                mIvProgress.isVisible = false
                mTvProgress.isVisible = false
                mTvRetry.isVisible = true
                mClickToInstall.isVisible = false
                mIvForeground.isVisible = true
                lottieDownloadMask.isVisible = false
                lottieDownload.isVisible = false
                lottieInstall.isVisible = false
                ivStop.isVisible = false
            }
            AppDownloadState.INSTALLED.code -> {
                Log.d("--------------", "INSTALLED")
                mIvForeground.setBackgroundColor(Color.TRANSPARENT)
                mIvProgress.setAnimation(null)
                mIvProgress.isVisible = false
                mTvProgress.isVisible = false
                mTvRetry.isVisible = false
                mClickToInstall.isVisible = false
                mIvForeground.isVisible = false
                lottieDownloadMask.isVisible = false
                lottieDownload.isVisible = false
                lottieInstall.isVisible = false
                ivStop.isVisible = false

            }
            // Stopped looks like downloading, frozen at the mapped progress, with the stop icon
            // added.
            AppDownloadState.DOWNLOAD_STOP.code -> {
                mIvForeground.setBackgroundResource(R.color.app_logo_mask_opacity_50)
                mIvProgress.isVisible = false
                mTvProgress.isVisible = false
                mTvRetry.isVisible = false
                mClickToInstall.isVisible = false
                mIvForeground.isVisible = false
                val progress = getDownloadProgress(card)
                lottieDownload.progress =  progress
                lottieDownloadMask.isVisible = false
                lottieDownload.isVisible = true
                lottieInstall.isVisible = false
                ivStop.isVisible= true
                Log.d("--------------", "INSTALLING")
            }
            else -> {//默认状态
                mIvForeground.setBackgroundResource(R.color.app_logo_mask_opacity_20)
                mIvProgress.setAnimation(null)
                mIvProgress.isVisible = false
                mTvProgress.isVisible = false
                mTvRetry.isVisible = false
                mTvProgress.text = card.name
                mClickToInstall.isVisible = true
                mIvForeground.isVisible = true
                lottieDownloadMask.isVisible = false
                lottieDownload.isVisible = false
                lottieInstall.isVisible = false
                ivStop.isVisible = false
            }
        }
        // This runs after every branch, so the click-to-install label always ends up hidden when
        // attachData returns.
        mClickToInstall.isVisible = false
        // For every status other than downloading, upgrading or stopped, the cached progress is
        // dropped, so a later download starts again from the 0.03 floor instead of an old
        // position.
        if (card.appStatus != AppDownloadState.DOWNLOADING.code && card.appStatus != AppDownloadState.UPGRADING.code && card.appStatus != AppDownloadState.DOWNLOAD_STOP.code) {
            DownloadProgressCache.clearProgress(card.packageName)
        }
    }

    /**
     * Returns the Lottie's current fraction, which may be partway through an animation.
     */
    fun getAnimProgress() = lottieDownload.progress

    /**
     * Called on each progress tick; it hides the stop icon because the download is moving again.
     */
    fun updateProgress(card: BasicAppInfoCard) {
        mTvProgress.text = "${card.progress}%"
        ivStop.isVisible= false
        startDownloadAnim(card)
    }

    fun setViewAppStrokeVisible(isVisible: Boolean = true) {
        val visible = if (isVisible) View.VISIBLE else View.GONE
        viewAppStroke.visibility = visible
    }

    fun setIvForegroundVisible(isVisible: Boolean = true) {
        mIvForeground.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Leaves the cached progress in place, so a later animation resumes from the last saved frame.
     */
    fun cancelDownloadAnim(card: BasicAppInfoCard) {
        downloadAnimator?.cancel()
        downloadAnimator = null
        lottieDownload.isVisible = false
    }

    fun refreshCard(card: BasicAppInfoCard) {
    }

    fun resetCard(card: BasicAppInfoCard) {
    }

    private fun startDownloadAnim(card: BasicAppInfoCard) {
        Log.d("--------------", "startDownloadAnim")
        val progress = getDownloadProgress(card)
        val cacheDownloadProgress = DownloadProgressCache.getProgress(card.packageName)
        // Small steps do not restart a running animation. For example, with 0.40 cached and a new
        // target of 0.50, the gap of 0.10 is under 0.15, so the current animation runs on to its
        // old target and this tick is dropped. With no animation running, any gap proceeds.
        if ((progress - cacheDownloadProgress) < 0.15f && downloadAnimator?.isRunning == true) {//等当前的动画完成
            return
        }
        if (downloadAnimator?.isRunning == true) {//走到这里一定是下载进度>=0.15f,取消前一次动画
            downloadAnimator?.cancel()
        }
        // Starts from the larger of the cached value and the Lottie's position. For example, with
        // 0.40 cached and the Lottie at 0.45, it animates from 0.45 to the target.
        val animatorStart = if (cacheDownloadProgress < lottieDownload.progress) lottieDownload.progress else cacheDownloadProgress
        downloadAnimator =
            ValueAnimator.ofFloat(animatorStart, progress)
                .apply {
                    addUpdateListener {
                        // A null value is read as 0, and zero frames are skipped, so a start at 0
                        // never writes 0 into the Lottie or the cache.
                        val animatorValue = (it.animatedValue ?: 0F) as Float
                        if (animatorValue == 0F) return@addUpdateListener
                        lottieDownload.progress = animatorValue
                        // Each frame is saved so that later ticks and rebinds through
                        // getDownloadProgress pick up from here.
                        DownloadProgressCache.saveProgress(card.packageName, animatorValue)
                    }
                }
        downloadAnimator?.start()
        lottieDownload.isVisible = true
    }

    private fun getDownloadProgress(card: BasicAppInfoCard): Float {
        // A percentage becomes a fraction minus 0.03, then is clamped to 0.03–0.97. For example,
        // 50 gives 0.47; 100 gives 1.00 − 0.03 = 0.97; 1 gives −0.02, raised to 0.03; and 0 is
        // also raised to 0.03.
        var progress =
            if (card.progress == 0) 0F else (card.progress / 100F) - 0.03F
        if (progress < 0.03F) progress = 0.03F
        if (progress > 0.97F) progress = 0.97F
        val cacheDownloadProgress =DownloadProgressCache.getProgress(card.packageName)
        // Never returns less than the cached value. For example, with 0.60 cached, a card at 50%
        // yields 0.60 rather than 0.47.
        if (progress < cacheDownloadProgress) progress = cacheDownloadProgress
        Log.d("--------------", "getDownloadProgress:${progress}---cacheDownloadProgress${cacheDownloadProgress}")
        return progress
    }
}
