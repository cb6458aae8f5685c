/*
 * Shows a floating advertisement dialog for an AdEntity as a video, GIF or still image, then
 * counts down to close it. show picks the renderer. Images make the dialog visible at once, while
 * video waits until it is prepared, and a failed load or failed playback dismisses it. Once media
 * is ready, startAutoDismiss shows the close label and may run a per-second countdown in
 * coroutineScope, which dismiss cancels. Clicks open the redirect URL in WebActivity and report to
 * adListener, and the host should forward its lifecycle to onResume and onPause.
 */
package com.easy.abroad.ad

import common.ScreenHelper
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.easy.abroad.R
import com.easy.abroad.activities.WebActivity
import com.easy.abroad.ad.view.AdView
import com.easy.abroad.databinding.LayoutFloatAdBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import common.BaseDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class FloatAdDialog(
    private var context: Context,
    var adListener: AdView.OnAdListener? = null
) : BaseDialog<LayoutFloatAdBinding>(context, LayoutInflater.from(context)) {
    /**
     * Main-dispatcher scope that owns the countdown job; dismiss cancels it, so the countdown
     * stops when the dialog closes.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    init {
        // Forwards dismissal from the builder to the settable onDismissListener.
        getMBuilder().setOnDismissListener {
            onDismissListener?.onDismiss(it)
        }
        getMBinding().tvClose.setOnClickListener {
            // Pausing first stops video playback before the dialog goes away.
            onPause()
            dismiss()
        }
        getMBinding().ivHornVideo.setOnClickListener {
            // Toggles the player's global mute flag and swaps the icon to match; showVideo always
            // starts muted.
            if(GSYVideoManager.instance().isNeedMute()) {
                GSYVideoManager.instance().setNeedMute(false)
                getMBinding().ivHornVideo.setImageResource(R.drawable.ic_horn_publish)
            } else {
                GSYVideoManager.instance().setNeedMute(true)
                getMBinding().ivHornVideo.setImageResource(R.drawable.ic_horn_mute)
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): LayoutFloatAdBinding {
        return LayoutFloatAdBinding.inflate(inflater)
    }

    override fun initWindowLp(params: WindowManager.LayoutParams) {
        // Scales a 320-of-360 design width to the screen, capped at 1000px
        val defaultWidth = 320 * ScreenHelper.getScreenWidth() / 360
        // Example: a 1080px screen gives 960px, which is kept, while a 1440px screen gives 1280px,
        // which is capped to 1000. Multiplying before dividing keeps integer precision.
        params.width = if(defaultWidth > 1000) 1000 else defaultWidth
    }

    fun show(entity: AdEntity) {
        // Nothing is shown when the material URL is empty or the entity matches no type; video is
        // checked before GIF, and GIF before image.
        if(!TextUtils.isEmpty(entity.materialFileUrl))
        when {
            entity.isVideo() -> showVideo(entity)
            entity.isGif() -> showImage(entity, true)
            entity.isImage() -> showImage(entity)
        }
    }

    private fun showVideo(ad: AdEntity) {
        getMBinding().gsyVideo.visibility = View.VISIBLE
        getMBinding().gsyVideo.setHornIsVisible(false)
        GSYVideoManager.instance().setNeedMute(true)
        getMBinding().gsyVideo
            .setHornWidth(context.resources.getDimensionPixelOffset(R.dimen.dp_16))
        getMBinding().gsyVideo
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    // The dialog is shown only once the video is prepared, so a video that never
                    // loads is never displayed.
                    show()
                    startAutoDismiss(ad)
                    getMBinding().ivHornVideo.visibility = View.VISIBLE
                    adListener?.onShow(ad)
                }

                override fun onPlayError(url: String?, vararg objects: Any?) {
                    // Playback failure closes the dialog, which also cancels any countdown.
                    dismiss()
                }
            })

        // An overlay view, not the player, handles the ad click; a null redirect URL is passed as
        // an empty string.
        getMBinding().viewAdClick.setOnClickListener {
            dismiss()
            WebActivity.openUrl(it.context, ad.redirectUrl ?: "", "", true)
            adListener?.onClick(ad)
        }
        getMBinding().gsyVideo.setUp(ad.materialFileUrl, true, "")
        getMBinding().gsyVideo.startPlayLogic()
    }

    private fun showImage(ad: AdEntity, isGif: Boolean = false) {
        getMBinding().ivAd.visibility = View.VISIBLE
        getMBinding().ivHornVideo.visibility = View.GONE
        getMBinding().ivAd.setOnClickListener {
            dismiss()
            WebActivity.openUrl(it.context, ad.redirectUrl ?: "", "", true)
            adListener?.onClick(ad)
        }
        // Unlike video, the image dialog appears and reports onShow before loading finishes, while
        // the countdown waits for the image to arrive.
        show()
        adListener?.onShow(ad)
        if(isGif) {
            Glide.with(getMBinding().ivAd)
                .asGif()
                .load(ad.materialFileUrl)
                .listener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
                        dismiss()
                        // Returning false lets Glide carry on with its default failure handling
                        // after the dismiss.
                        return false
                    }

                    override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        startAutoDismiss(ad)
                        // Returning false lets Glide still put the GIF into ivAd.
                        return false
                    }
                })
                .into(getMBinding().ivAd)
        } else {
            Glide.with(getMBinding().ivAd)
                .asDrawable()
                .load(ad.materialFileUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        dismiss()
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // Same as the GIF path: the countdown starts only once the drawable is
                        // ready.
                        startAutoDismiss(ad)
                        return false
                    }
                })
                .into(getMBinding().ivAd)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startAutoDismiss(entity: AdEntity) {
        // A zero or negative time shows a fixed close label with no countdown.
        if(entity.autoCloseTime <= 0) {
            getMBinding().tvClose.text = "关闭广告"
            getMBinding().tvClose.visibility = View.VISIBLE
        } else {
            getMBinding().tvClose.text = "${entity.autoCloseTime}秒后自动关闭"
            getMBinding().tvClose.visibility = View.VISIBLE
            // Counts down once per second and closes the ad when it reaches zero
            coroutineScope.launch(Dispatchers.IO) {
                repeat(entity.autoCloseTime) {
                    delay(1000)
                    // Remaining seconds after this tick; for autoCloseTime 3 the ticks give 2, 1,
                    // then 0, which pauses, reports onFinish and dismisses.
                    val time = entity.autoCloseTime - it - 1
                    // Delays run on IO, but label updates and dismissal switch back to Main.
                    withContext(Dispatchers.Main) {
                        if(time == 0) {
                            onPause()
                            adListener?.onFinish(entity)
                            dismiss()
                        } else {
                            getMBinding().tvClose.text = "${time}秒后自动关闭"
                        }
                    }
                }
            }
        }
    }

    override fun show() {
        super.show()
        // Set after super.show, once the dialog exists; a touch outside then won't close the ad.
        getMDialog()?.setCanceledOnTouchOutside(false)
    }

    /**
     * Host lifecycle hook; together with onPause it forwards resume and pause to the video view.
     */
    fun onResume() {
        getMBinding().gsyVideo.onVideoResume()
    }

    fun onPause() {
        getMBinding().gsyVideo.onVideoPause()
    }

    override fun dismiss() {
        getMDialog()?.dismiss()
        // Cancelling here ends the countdown, so it cannot update or dismiss a closed dialog.
        coroutineScope.cancel()
    }
}
