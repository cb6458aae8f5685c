/*
 * Shows one ad (video, GIF or still image) in an inflated layout and reports progress through the
 * inherited onAdListener. showCustomAd picks a branch from the AdEntity type checks, fills the
 * matching view and fades this view in over 300 ms. Load and playback results arrive as onShow or
 * onErr, and taps arrive as onClick while the redirect URL opens in WebActivity. A prepared video
 * registers this view as a lifecycle observer so the player follows the host's pause and resume.
 * destroy removes that observer, and the close button calls it before onFinish.
 */
package com.easy.abroad.ad.view

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.easy.abroad.R
import com.easy.abroad.activities.WebActivity
import com.easy.abroad.ad.AdEntity
import com.easy.abroad.databinding.LayoutContentAdBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class NativeAdView : AdView {

    /**
     * Assigned once in init, after whichever secondary constructor ran, so every member below can
     * rely on it.
     */
    private var binding: LayoutContentAdBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    init {
        // Passing this as the parent inflates the layout's views directly into this view.
        binding = LayoutContentAdBinding.inflate(LayoutInflater.from(context), this)
        // 广告视频静音播放
        GSYVideoManager.instance()?.setNeedMute(true)
        // Closing detaches the video view, hides the frame, button and this view, releases players
        // via destroy, and only then reports onFinish with curAd.
        binding.tvClose.setOnClickListener {
            binding.frameAd.removeView(binding.gsyVideo)
            binding.frameAd.visibility = View.GONE
            binding.tvClose.visibility = View.GONE
            this.visibility = View.GONE
            this.destroy()
            this.onAdListener?.onFinish(curAd)
        }
    }

    /**
     * type is not read; a null ad returns silently, otherwise the call goes to the inherited
     * show(ad).
     */
    public fun show(type: Int, ad: AdEntity?) {
        ad ?: return
        show(ad)
    }

    /**
     * Nothing is rendered on this path; the listener is told the ad finished straight away.
     */
    override fun showHWAd() {
        onAdListener?.onFinish(curAd)
    }

    /**
     * The branches are tested in order (video, then GIF, then image), so an entity matching
     * several checks takes the first one. Each shown branch starts at alpha 0, becomes visible and
     * animates to alpha 1 in 300 ms.
     */
    @SuppressLint("SetTextI18n")
    override fun showCustomAd(ad: AdEntity) {

        when {
            // 显示视频
            ad.isVideo() -> {
                showVideo(ad)
                this.alpha = 0f;
                this.visibility = VISIBLE
                this.animate().alpha(1f).setDuration(300)?.setListener(object : AnimatorListener {
                    override fun onAnimationEnd(p0: Animator) {
                        // Pins alpha to 1 when the fade ends.
                        alpha = 1f
                    }

                    override fun onAnimationStart(p0: Animator) {

                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }

                });
            }
            // 显示图片
            ad.isGif() -> {
                showImage(ad, true)
                this.alpha = 0f;
                this.visibility = VISIBLE
                this.animate().alpha(1f).setDuration(300)?.setListener(object : AnimatorListener {
                    override fun onAnimationEnd(p0: Animator) {
                        alpha = 1f
                    }

                    override fun onAnimationStart(p0: Animator) {

                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }

                });
            }
            ad.isImage() -> {
                showImage(ad)
                this.alpha = 0f;
                this.visibility = VISIBLE
                this.animate().alpha(1f).setDuration(300)?.setListener(object : AnimatorListener {
                    override fun onAnimationEnd(p0: Animator) {
                        alpha = 1f
                    }

                    override fun onAnimationStart(p0: Animator) {

                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }

                });
            }

            else -> {
                // Reached when none of the three type checks match; nothing is made visible.
                onAdListener?.onErr("文件类型不可识别")
            }
        }




    }

    private fun showVideo(ad: AdEntity) {
        // For video the close button appears at once, unlike images, where it waits for Glide's
        // onResourceReady.
        binding.tvClose.visibility = View.VISIBLE;
        binding.gsyVideo.setHornGravity(0);
        binding.gsyVideo.visibility = View.VISIBLE;
        binding.gsyVideo.setHornWidth(resources.getDimensionPixelOffset(R.dimen.dp_16));
        binding.gsyVideo.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                this@NativeAdView.onAdListener?.onShow(ad)
                // The observer is added only after preparation, so onStateChanged receives nothing
                // before the video can play.
                this@NativeAdView.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this@NativeAdView)
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                this@NativeAdView.onAdListener?.onErr("视频播放失败")

            }
        })

        // Both the surrounding frame and the player's root view handle taps, so a tap anywhere on
        // the video reports onClick and opens the redirect URL. A null redirectUrl is passed as an
        // empty string.
        binding.frameAd.setOnClickListener {
            onAdListener?.onClick(ad)
            WebActivity.openUrl(it.context, ad.redirectUrl ?: "", "", true)
        }

        binding.gsyVideo.getVideoRootView()?.setOnClickListener {
            onAdListener?.onClick(ad)
            WebActivity.openUrl(it.context, ad.redirectUrl ?: "", "", true)
        }

        // Loads the material URL and starts playback; onPrepared or onPlayError above later
        // decides between onShow and onErr.
        binding.gsyVideo.setUp(ad.materialFileUrl, true, "")
        binding.gsyVideo.startPlayLogic()

    }

    /**
     * isGif picks Glide's asGif decoding path; otherwise the material loads as a generic Drawable.
     */
    private fun showImage(ad: AdEntity, isGif: Boolean = false) {

        // 显示图片
        binding.ivAd.visibility = View.VISIBLE
        binding.ivAd.setOnClickListener {
            onAdListener?.onClick(ad)
            WebActivity.openUrl(it.context, ad.redirectUrl ?: "", "", true)
        }

        // onShow fires 100 ms after this call whether or not the image later loads, so a failed
        // load can produce both onShow and onErr.
        binding.ivAd.postDelayed({
            this@NativeAdView.onAdListener?.onShow(ad)
        }, 100L)

        if (isGif) {
            Glide.with(binding.ivAd).asGif().load(ad.materialFileUrl).listener(object :
                RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    this@NativeAdView.onAdListener?.onErr("图片加载失败")
                    // Returning false leaves Glide to apply its normal failure handling to the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // The close button waits until a frame is ready, so an image that fails to
                    // load never shows it.
                    binding.tvClose.visibility = View.VISIBLE
                    // Returning false lets Glide set the GifDrawable into ivAd itself.
                    return false
                }


            }).into(binding.ivAd)
        } else {
            Glide.with(binding.ivAd).asDrawable().load(ad.materialFileUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        this@NativeAdView.onAdListener?.onErr("图片加载失败")
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding.tvClose.visibility = View.VISIBLE
                        return false
                    }

                }).into(binding.ivAd)
        }
    }

    override fun destroy() {
        // This call releases every video held by GSYVideoManager, not just this view's player.
        GSYVideoManager.releaseAllVideos()
        // Removing an observer that was never added, as on the image paths, has no effect.
        this.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
    }

    /**
     * Only ON_RESUME and ON_PAUSE act; other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Once the close button has hidden the player, lifecycle events stop affecting it.
        if (!binding.gsyVideo.isVisible) return;
        if (event == Lifecycle.Event.ON_RESUME)
            binding.gsyVideo.onVideoResume()
        else if (event == Lifecycle.Event.ON_PAUSE)
            binding.gsyVideo.onVideoPause()
    }
}
