/*
 * Shows a fullscreen splash ad read as JSON from MMKV storage, playing it as a video, a GIF or a
 * still image and reporting progress through onAdListener. show(View?) parses the stored record
 * and passes the entity on. showCustomAd then picks a render path by file type. Each path starts a
 * three-second load timeout, and once its media is ready it sets isLoadVideoAd and starts the
 * close-button countdown. Once attached, the view observes its tree's lifecycle so a visible video
 * pauses and resumes with the host, and destroy cancels the timeout scope, drops the listener and
 * removes that observer.
 */
package com.easy.abroad.ad.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.easy.abroad.activities.WebActivity
import com.easy.abroad.ad.AdEntity
import com.easy.abroad.databinding.LayoutFullscreenAdBinding
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import core.AdServiceManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/**
 *
 * 启动页广告视图
 */
class SplashAdView : AdView {
    private var sloganView: View? = null
    /**
     * Scope owned by this view for the load timeout only; destroy cancels it, which stops a
     * pending timeout before it can report.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Set only by a ready callback (video prepared, or image or GIF resource ready) and never
     * reset; timeoutAutoDismiss reads it after three seconds to decide whether to report a
     * timeout.
     */
    private var isLoadVideoAd = false
    internal val binding =
        LayoutFullscreenAdBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    init {
        AdServiceManager.proxy()?.prepare(true)
        // Registering as an observer waits for attach, because findViewTreeLifecycleOwner finds an
        // owner only once the view sits in a hierarchy.
        doOnAttach { it.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this) }

        // Pauses any video first so playback stops before the listener finishes the ad.
        binding.tvClose.setOnClickListener {
            pauseVideo()
            onAdListener?.onFinish(curAd)
        }
    }


    fun show(sloganView: View?) {
        this.sloganView = sloganView
        // A missing or empty record skips parsing and finishes the ad at once without showing
        // anything.
        val adData = MMKV.defaultMMKV().decodeString("app_splash_ad_data_1", "")
        if (!TextUtils.isEmpty(adData)) {
            // Malformed JSON finishes the ad and yields null, and a JSON literal null also yields
            // null, so show(it) runs only for a parsed entity.
            val entity: AdEntity? = try {
                Gson().fromJson(adData, AdEntity::class.java)
            } catch (ex: Exception) {
                ex.printStackTrace()
                onAdListener?.onFinish(curAd)
                null
            }
            entity?.let { show(it) }
        } else {
            onAdListener?.onFinish(curAd)
        }
    }

    override fun showHWAd() {
        // This view renders no ad of this kind and finishes at once.
        onAdListener?.onFinish(curAd)
    }

    @SuppressLint("SetTextI18n")
    override fun showCustomAd(entity: AdEntity) {
        // A missing URL or an unrecognised type reports onErr rather than onFinish. The checks run
        // video, then GIF, then image, so an entity matching more than one type takes the first
        // path that matches.
        if (TextUtils.isEmpty(entity.materialFileUrl)) {
            onAdListener?.onErr("广告文件未获取")
            return
        }
        if (entity.isVideo()) {
            showVideo(entity)
        } else if (entity.isGif()) {
            showImage(entity, true)
        } else if (entity.isImage()) {
            showImage(entity)
        } else {
            onAdListener?.onErr("文件类型不可识别")
        }
    }


    /**
     * Example: with autoCloseTime 5 the label starts at 5, then one second apart shows 4, 3, 2 and
     * 1, and on the fifth tick time reaches 0 and the ad finishes. A value of 0 or less only shows
     * a manual close label.
     */
    private fun showAutoClose(entity: AdEntity) {
        if (entity.autoCloseTime <= 0) {
            binding.tvClose.text =
                "关闭广告"
            binding.tvClose.isVisible = true

        } else { // 有自动关闭
            binding.tvClose.text =
                "${entity.autoCloseTime}秒后自动关闭"
            binding.tvClose.isVisible = true
            // Delays run off the main thread, but each label update and the finish switch back to
            // Main because views must be touched there. If no lifecycle owner is found, no
            // countdown starts.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
                for (i in 0 until entity.autoCloseTime) {
                    delay(1000)
                    val time = entity.autoCloseTime - i - 1
                    withContext(Dispatchers.Main) {
                        if (time == 0) {
                            pauseVideo()
                            onAdListener?.onFinish(entity)
                        } else {
                            binding.tvClose.text = "${time}" + "秒后自动关闭"
                        }
                    }
                }
            }
        }

    }

    private fun showVideo(ad: AdEntity) {
        isVisible = true
        binding.gsyVideo.isVisible = true
        AdServiceManager.proxy()?.prepare(true)
        // onPrepared marks the ad loaded, turns the background black and starts the countdown;
        // onPlayError only reports an error.
        binding.gsyVideo.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                isLoadVideoAd = true
                setBackgroundColor(Color.BLACK)
                showAutoClose(ad)
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                onAdListener?.onErr("视频播放失败")
            }
        })
        // A tap reports click and then finish before opening the redirect in WebActivity; a null
        // or empty redirect is passed as an empty string.
        binding.gsyVideo.getVideoRootView()?.setOnClickListener { view ->
            onAdListener?.onClick(ad)
            onAdListener?.onFinish(ad)
            val adUrl = if (ad.redirectUrl.isNullOrEmpty()) {
                ""
            } else {
                ad.redirectUrl
            }
            WebActivity.openUrl(view.context, adUrl, "", true)
        }
        binding.gsyVideo.setUp(ad.materialFileUrl, true, "")
        binding.gsyVideo.startPlayLogic()
        // Started right after playback is requested, so the video has three seconds to reach
        // onPrepared.
        timeoutAutoDismiss()
    }

    private fun showImage(ad: AdEntity, isGif: Boolean = false) {
        isVisible = true
        binding.ivAd.isVisible = true
        // Same tap handling as the video path: click, finish, then open the redirect or an empty
        // string.
        binding.ivAd.setOnClickListener { view ->
            onAdListener?.onClick(ad)
            onAdListener?.onFinish(ad)
            val adUrl = if (ad.redirectUrl.isNullOrEmpty()) {
                ""
            } else {
                ad.redirectUrl
            }
            WebActivity.openUrl(view.context, adUrl, "", true)
        }
        if (isGif) {
            Glide.with(binding.ivAd).asGif().load(ad.materialFileUrl)
                .listener(object :
                    RequestListener<GifDrawable> {
                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        isLoadVideoAd = true
                        setBackgroundColor(Color.BLACK)
                        showAutoClose(ad)
                        // Returning false lets Glide still place the resource into ivAd.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Nothing is set on failure, so a failed load surfaces only through the
                        // timeout in timeoutAutoDismiss.
                        return false
                    }
                })
                .into(binding.ivAd)
        } else {
            Glide.with(binding.ivAd).asDrawable().load(ad.materialFileUrl)
                .listener(object :
                    RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        isLoadVideoAd = true
                        setBackgroundColor(Color.BLACK)
                        showAutoClose(ad)
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(binding.ivAd)
        }
        // Unlike the video path, onShow fires as soon as the load is requested, before Glide
        // delivers the image.
        onAdListener?.onShow(ad)
        timeoutAutoDismiss()
    }

    private fun timeoutAutoDismiss() {
        // Waits three one-second steps. At the third (i == 2) it reports a timeout if no ready
        // callback has set isLoadVideoAd by then.
        coroutineScope.launch(Dispatchers.IO) {
            for (i in 0 until 3) {
                delay(1000)
                if (i == 2 && !isLoadVideoAd) {
                    onAdListener?.onErr("加载视频超时")
                }
            }
        }
    }

    override fun destroy() {
        // Cancelling the scope first stops a pending timeout. Clearing the listener means any
        // later countdown tick in the lifecycle scope has no one to call.
        coroutineScope.cancel()
        onAdListener = null
        AdServiceManager.clearProxy()
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
    }

    internal fun pauseVideo() {
        // Acts only when the video view is shown, so image and GIF ads are left untouched.
        if (binding.gsyVideo.isVisible) {
            binding.gsyVideo.onVideoPause()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Keeps the video in step with the host: ON_RESUME resumes it and ON_PAUSE pauses it.
        // Other events, and ads without a visible video, are ignored.
        if (binding.gsyVideo.isVisible) {
            if (event == Lifecycle.Event.ON_RESUME) {
                binding.gsyVideo.onVideoResume()
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                binding.gsyVideo.onVideoPause()
            }
        }
    }
}
