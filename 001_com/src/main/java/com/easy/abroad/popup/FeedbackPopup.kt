/*
 * Bottom popup that shows a message and asks whether the issue was solved. Each button tracks its
 * own event, then submits a flag for bizId, true for positive and false for negative. On success,
 * the listener set in showWithListener gets the flag and response data, a toast appears, and the
 * popup closes. A failure message or a network error only shows a toast and leaves the popup open
 * for another try.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.EventTracker
import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupFeedbackBinding
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.launch
import common.ApiClient
import common.FeedbackListener
import common.ClickHelper

/**
 * 反馈弹框
 */
class FeedbackPopup(context: Context, private val bizId: Long, private val message: String) :
    BottomPopupView(context) {

    private var listener: FeedbackListener? = null

    override fun getImplLayoutId(): Int = R.layout.popup_feedback

    private val binding: PopupFeedbackBinding by lazy {
        PopupFeedbackBinding.bind(popupImplView!!)
    }

    override fun onCreate() {
        super.onCreate()
        setupViews()
    }

    private fun setupViews() {
        binding.messageText.text = message
        ClickHelper.setOnClick(binding.negativeButton) {
            EventTracker.track(this, "A34052")
            submit(false)
        }
        ClickHelper.setOnClick(binding.positiveButton) {
            EventTracker.track(this, "A34050")
            submit(true)
        }
    }

    private fun submit(flag: Boolean) {
        // The request runs in the popup's own lifecycleScope.
        lifecycleScope.launch {
            try {
                val response = ApiClient.service().addFeedbackUpdateIsSolve(bizId, flag)
                if (response.isSucceed()) {
                    listener?.onFeedbackSuccess(flag, response.data)
                    ToastUtils.showShort("反馈成功")
                    dismiss()
                } else {
                    ToastUtils.showShort(response.msg)
                }
            } catch (e: Exception) {
                ToastUtils.showShort("网络错误")
            }
        }
    }

    /**
     * The listener is optional and also registered as the XPopup popup callback; with null, a
     * successful submit still toasts and dismisses.
     */
    fun showWithListener(listener: FeedbackListener? = null) {
        this.listener = listener
        XPopup.Builder(context)
            .hasShadowBg(false)
            .dismissOnBackPressed(true)
            .setPopupCallback(listener)
            .asCustom(this)
            .show()
    }
}
