/*
 * A full-screen guide overlay with a shadow background. Tapping the status text calls the
 * listener's onCancel and then closes the overlay. Tapping anywhere on the root closes it without
 * calling onCancel. Back presses do not close it, and it appears with no animation.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.PopupListener
import common.LogUtils
import android.content.Context
import android.view.View
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupGpGuideLayoutBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class GpGuidePopup constructor(context: Context) : FullScreenPopupView(context) {

    private val binding by lazy { PopupGpGuideLayoutBinding.bind(popupImplView!!) }
    private var listener: PopupListener? = null

    override fun onCreate() {
        super.onCreate()
        initViews()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_gp_guide_layout
    }

    private fun initViews() {
        binding.tvGpSearchStatus.setOnClickListener { onConfirmClick() }
        binding.root.setOnClickListener { dismiss() }
        binding.ivGpSearchBg.setImageResource(R.drawable.shape_bg_e6ffffff)
    }

    private fun onConfirmClick() {
        try {
            // If onCancel throws, dismiss is skipped and the exception is only logged.
            listener?.onCancel()
            dismiss()
        } catch (ignored: Exception) {
            LogUtils.logError(ignored)
        }
    }


    /**
     * The listener also receives XPopup's lifecycle callbacks through setPopupCallback.
     */
    fun showWith(view: View, listener: PopupListener? = null) {
        this.listener = listener
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .hasStatusBar(true)
            .animationDuration(0)
            .setPopupCallback(listener)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .asCustom(this)
            .show()
    }

}
