/*
 * Shows an interstitial ad in a FloatAdDialog tied to a host lifecycle. showAd registers this view
 * as an observer on the view tree owner, the activity context or a given fragment, then
 * AdView.show picks the branch. onStateChanged forwards resume and pause to the dialog, and
 * destroy, also run on dismissal, removes the observers and releases all videos.
 */
package com.easy.abroad.ad.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.easy.abroad.ad.AdEntity
import com.easy.abroad.ad.FloatAdDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 插屏式广告
 */
class FloatAdView : AdView {
    private var floatAdDialog: FloatAdDialog? = null
    private var fragmentLifecycle: Lifecycle? = null

    init {
        // Runs for every construction and sets the shared GSYVideoManager mute flag, so ads start
        // muted; it also affects other players using that manager.
        GSYVideoManager.instance().setNeedMute(true)
    }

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

    fun showAd(ad: AdEntity?, isVisible: Boolean) {
        if (!isVisible) return
        if (ad != null) {
            // Null while the view has no view tree owner, in which case the activity context is
            // tried instead.
            val owner = findViewTreeLifecycleOwner()
            if (owner != null) {
                owner.lifecycle.addObserver(this)
            } else if (context is AppCompatActivity) {
                (context as AppCompatActivity).lifecycle.addObserver(this)
            }
            show(ad)
        }
    }

    fun showAd(ad: AdEntity?, fragment: Fragment) {
        if (ad != null) {
            show(ad)
            // Kept because destroy has no other way to reach the fragment's lifecycle.
            fragmentLifecycle = fragment.lifecycle
            fragment.lifecycle.addObserver(this)
        }
    }


    override fun showHWAd() {
        // Type 1 shows nothing here and reports the ad as finished at once.
        onAdListener?.onFinish(curAd)
    }

    @SuppressLint("SetTextI18n")
    override fun showCustomAd(adEntity: AdEntity) {
        // A null or empty URL is reported as an error, and no dialog is created.
        if (TextUtils.isEmpty(adEntity.materialFileUrl)) {
            onAdListener?.onErr("广告地址为空")
            return
        }
        if (adEntity.isVideo())
            showVideo(adEntity)
        else if (adEntity.isGif())
            showImage(adEntity, true)
        else if (adEntity.isImage())
            showImage(adEntity)
        else onAdListener?.onErr("文件类型不可识别")
    }

    private fun showVideo(adEntity: AdEntity) {
        floatAdDialog = FloatAdDialog(context,onAdListener)
        // Dismissing the dialog by any means runs destroy, so observers are removed and videos
        // released without the caller calling destroy.
        floatAdDialog?.onDismissListener = DialogInterface.OnDismissListener {
            destroy()
        }
        floatAdDialog?.show(adEntity)
    }

    private fun showImage(adEntity: AdEntity, isGif: Boolean = false) {
        floatAdDialog = FloatAdDialog(context,onAdListener)
        floatAdDialog?.onDismissListener = DialogInterface.OnDismissListener {
            destroy()
        }
        floatAdDialog?.show(adEntity)
    }

    override fun destroy() {
        floatAdDialog?.dismiss()
        val owner = findViewTreeLifecycleOwner()
        if (owner != null) {
            owner.lifecycle.removeObserver(this)
        } else if (context is AppCompatActivity) {
            (context as AppCompatActivity).lifecycle.removeObserver(this)
        }
        fragmentLifecycle?.removeObserver(this)
        fragmentLifecycle = null
        // Releases every video through the shared manager, not only the one in this ad.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            floatAdDialog?.onResume()
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            floatAdDialog?.onPause()
        }
    }

}
