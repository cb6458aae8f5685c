/*
 * Shows a short message, optionally with a top image, in a centered popup with no shadow that
 * closes itself after a delay. Callers build it, optionally call setDuration, then call showToast.
 * onCreate fills in the view and starts the close timer.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.ScreenHelper
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupToastBinding
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ToastPopup (
    context: Context,
     private val message: String,
     private val iconRes:Int? = null,
     private val showClose:Boolean? = false
)  : CenterPopupView(context) {

    /**
     * This is only usable after the layout has been inflated, which is why it is first used from
     * onCreate.
     */
    private val binding by lazy {
        PopupToastBinding.bind(popupImplView!!)
    }

    private var duration = 1000L

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * Call this before the popup is shown, because initView reads duration when it starts the
     * close timer. It returns this so calls can be chained.
     */
    fun setDuration(duration:Long) : ToastPopup {
        this.duration = duration
        return this
    }

    private fun initView() {
        binding.toastText.text = message
        // A non-null iconRes below makes the image visible even when showClose is false.
        if (showClose != null) {
            binding.topImage.visibility = if(showClose) View.VISIBLE else View.GONE
        }
        iconRes?.let {
            binding.topImage.setImageResource(it)
            binding.topImage.visibility = View.VISIBLE
        }

        // Dismiss automatically once the display duration has passed
        lifecycleScope.launch(Dispatchers.IO) {
            delay(duration)
            withContext(Dispatchers.Main) {
                dismiss()
            }
        }
    }

    fun showToast(){
        lifecycleScope.launch(Dispatchers.Main) {
            XPopup.Builder(context)
                    .isViewMode(true)
                    .hasShadowBg(false)
                    .asCustom(this@ToastPopup)
                    .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_toast
    }

    /**
     * Limits the width to five ninths of the screen, for example 600 px on a 1080 px screen.
     * Multiplying before dividing keeps the integer division from losing precision.
     */
    override fun getMaxWidth(): Int {
        return 5*(ScreenHelper.getScreenWidth(context)) / 9
    }

    fun getMsg(): String {
        return message
    }
}
