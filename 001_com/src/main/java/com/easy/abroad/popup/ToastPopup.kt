package com.easy.abroad.popup

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupToastBinding
import com.lxj.xpopup.core.CenterPopupView
import common.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.IpSecConfig

/**
 * showClose and iconRes both set the icon's visibility. A non-null iconRes wins because it is
 * applied after showClose.
 */
class ToastPopup (
    context: Context,
     private val message: String,
     private val iconRes:Int? = null,
     private val showClose:Boolean? = false
)  : CenterPopupView(context) {

    private val binding by lazy {
        PopupToastBinding.bind(popupImplView)
    }

    /**
     * This is in milliseconds. initView reads it when the dismiss delay starts, so call
     * setDuration before the popup is set up.
     */
    private var duration = 1000L

    override fun setDefaultImpl() {
        super.setDefaultImpl()
        initView()
    }

    fun setDuration(duration:Long) : ToastPopup {
        this.duration = duration
        return this
    }

    private fun initView() {
        binding.tvMessage.text = message
        // When showClose is null, the icon keeps the visibility set in the layout.
        if (showClose != null) {
            binding.ivIcon.visibility = if(showClose) View.VISIBLE else View.GONE
        }
        iconRes?.let {
            binding.ivIcon.setImageResource(it)
            binding.ivIcon.visibility = View.VISIBLE
        }

        // Dismiss automatically once the display duration has passed
        lifecycleScope.launch(Dispatchers.IO) {
            delay(duration)
            withContext(Dispatchers.Main) {
                d_()
            }
        }
    }

    fun showToast(){
        lifecycleScope.launch(Dispatchers.Main) {
            IpSecConfig.Application(context)
                    .isAttachedToWindow(true)
                    .asBinder(false)
                    .asBinder(this@ToastPopup)
                    .`_lambda$new$1`()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_toast
    }

    override fun getMaxWidth(): Int {
        // This caps the width at 5/9 of the screen width. For example, a 1080 px screen gives
        // 5*1080/9 = 600 px.
        return 5*(ScreenUtils.getScreenWidth(context)) / 9
    }

    fun getMsg(): String {
        return message
    }
}
