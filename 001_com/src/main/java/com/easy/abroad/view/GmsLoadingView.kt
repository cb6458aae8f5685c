/*
 * Shows the progress of a GMS download and install as a banner driven by integer states, which
 * arrive through handleState or as an Observer<Int>. States 0 to 99 show download progress, 100
 * shows installing, 101 shows done, -2 and -3 show a download or install failure, and -1 hides the
 * banner. Progress states use the tinted style with a rotating end icon. Failures swap in the
 * error group with retry and close, and done shows a check icon, then hides the banner. Retry
 * reaches GmsInstaller.refresh only when no update is running.
 */
package com.easy.abroad.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.easy.abroad.R
import core.GmsInstaller
import common.RotationHelper

class GmsLoadingView : LinearLayout, View.OnClickListener, Observer<Int> {
    /**
     * True while a progress state is shown; cleared by error and done.
     */
    private var busy = false
    private lateinit var constraint: View
    private lateinit var titleText: TextView
    private lateinit var retryText: TextView
    private lateinit var closeText: TextView
    private lateinit var errorGroup: View
    private lateinit var endIcon: ImageView

    /**
     * Every constructor repeats the same inflation, lookups and click wiring, so the views are
     * ready whichever constructor the inflater or code calls.
     */
    constructor(context: Context?) : super(context) {
        LayoutInflater.from(this.context).inflate(R.layout.view_gms_loading,this)
        constraint = findViewById(R.id.constraint)
        titleText = findViewById(R.id.tv_title)
        retryText = findViewById(R.id.tv_retry)
        closeText = findViewById(R.id.tv_close)
        errorGroup = findViewById(R.id.group_error)
        endIcon = findViewById(R.id.iv_end)

        closeText.setOnClickListener(this)
        retryText.setOnClickListener(this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(this.context).inflate(R.layout.view_gms_loading,this)
        constraint = findViewById(R.id.constraint)
        titleText = findViewById(R.id.tv_title)
        retryText = findViewById(R.id.tv_retry)
        closeText = findViewById(R.id.tv_close)
        errorGroup = findViewById(R.id.group_error)
        endIcon = findViewById(R.id.iv_end)

        closeText.setOnClickListener(this)
        retryText.setOnClickListener(this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(this.context).inflate(R.layout.view_gms_loading,this)
        constraint = findViewById(R.id.constraint)
        titleText = findViewById(R.id.tv_title)
        retryText = findViewById(R.id.tv_retry)
        closeText = findViewById(R.id.tv_close)
        errorGroup = findViewById(R.id.group_error)
        endIcon = findViewById(R.id.iv_end)

        closeText.setOnClickListener(this)
        retryText.setOnClickListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    private fun onRetry() {
        val installer = GmsInstaller
        // 未在进行中时重新开始
        if (!installer.updating) {
            installer.refresh()
        }
    }


    private fun showDownloading(progress: Int) {
        showProgress("GMS依赖服务下载中，请稍候~ $progress%")
    }

    private fun showInstalling() {
        showProgress("GMS依赖服务安装中，请稍候~")
    }

    private fun showInstallFailed() {
        showError("GMS依赖服务安装失败，请重试")
    }

    private fun showDownloadFailed() {
        showError("GMS依赖服务下载失败，请重试")
    }

    private fun showDone() {
        busy = false
        titleText.setText("GMS依赖服务下载安装完成")
        endIcon.visibility = VISIBLE

        // Dropping the animation also makes the RotateAnimation check in showProgress fail, so a
        // later progress state starts the rotation again.
        endIcon.animation = null
        endIcon.setImageResource(R.drawable.ic_checked_perms)
        // Hides the whole banner 4000 ms after the done state.
        postDelayed({ visibility = GONE }, 4000)
    }

    private fun isBusy(): Boolean {
        return busy
    }

    private fun showProgress(message: String) {
        busy = true
        constraint.setBackgroundColor(Color.parseColor("#1012B27D"))
        titleText.setTextColor(Color.parseColor("#12B27D"))

        visibility = VISIBLE
        errorGroup.visibility = GONE
        endIcon.visibility = VISIBLE
        titleText.text = message

        // Skips startRotation while a RotateAnimation is already attached, so the progress ticks
        // from 0 to 99 do not each call it again.
        if (endIcon.animation !is RotateAnimation) {
            RotationHelper.startRotation(endIcon)
        }
    }

    private fun showError(message: String) {
        busy = false
        visibility = VISIBLE

        constraint.setBackgroundColor(Color.parseColor("#F2F2F2"))
        titleText.setTextColor(Color.parseColor("#7E807F"))

        errorGroup.visibility = VISIBLE
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        endIcon.visibility = INVISIBLE
        titleText.text = message
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_close) {
            // Close only hides the banner; a later progress or failure state sets it visible
            // again.
            visibility = GONE
        } else if (v.id == R.id.tv_retry) {
            onRetry()
        }
    }

    /**
     * For example, 57 shows the download text ending in 57%. Values outside the listed cases, such
     * as 102 or -4, are only logged.
     */
    fun handleState(state: Int) {
        Log.d("GMSLoadingView", state.toString())
        when (state) {
            -2 ->
                // 下载失败
                showDownloadFailed()
            -3 ->
                // 安装失败
                showInstallFailed()
            in 0..99 ->
                // 下载中
                showDownloading(state)
            100 ->
                // 安装中
                showInstalling()
            101 ->
                showDone()
            -1 ->
                visibility = GONE
        }
    }

    /**
     * This Observer callback lets the view observe a LiveData of these state codes directly.
     */
    override fun onChanged(o: Int) {
        handleState(o)
    }

}
