/*
 * Centred popup that shows a simulated progress bar. After onCreate, a runnable raises progress by
 * one every duration/100 ms and updates the percentage text and the bar. Once it passes 100, it
 * calls the completion listener and dismisses the popup. Attach the listener with
 * withOnCompletedListener before the count ends.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import android.annotation.SuppressLint
import android.content.Context
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupProgressBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 模拟进度条弹窗
 *
 * @param title 进度条标题
 * @param duration 进度条持续时间(ms)
 */
class FakeProgressPopup(
    context: Context, val title: String, private val duration: Long
) : CenterPopupView(context) {

    private val binding: PopupProgressBinding by lazy {
        PopupProgressBinding.bind(popupImplView!!)
    }

    var progress: Int = 0

    var onCompletedListener: OnCompletedListener? = null

    /**
     * Integer division, so 3000 ms gives 30 ms per step, and any duration under 100 gives 0.
     */
    private val delay: Long
        get() = duration / 100

    override fun onCreate() {
        super.onCreate()
        startProgress()
    }

    @SuppressLint("SetTextI18n")
    val runnable: Runnable = object : Runnable {
        override fun run() {
            // Incrementing before the check lets 100% be shown; the 101st run ends it, so 3000 ms
            // takes about 101 × 30 ms.
            progress++
            if (progress <= 100) {
                binding.progress.text = "$progress%"
                binding.progressBar.progress = progress
                postDelayed(this, delay)
            } else {
                onCompletedListener?.onCompleted()
                dismiss()
            }
        }
    }

    private fun startProgress() {
        binding.title.text = title
        // The first step is posted on the bar, and later steps are reposted on the popup view
        // itself.
        binding.progressBar.postDelayed(runnable, delay)
    }

    /**
     * 初始化结束监听器
     *
     * @param onCompletedListener 结束监听器
     */
    fun withOnCompletedListener(onCompletedListener: OnCompletedListener?): FakeProgressPopup {
        this.onCompletedListener = onCompletedListener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_progress
    }

    /**
     * 进度条结束监听器
     */
    interface OnCompletedListener {
        /**
         * 进度条走完、结束后的回调
         */
        fun onCompleted()
    }

    fun showPopup() {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .asCustom(this)
            .show()
    }

}
