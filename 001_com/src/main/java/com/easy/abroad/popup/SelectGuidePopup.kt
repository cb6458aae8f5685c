/*
 * Shows a popup attached to a given view that asks the user to confirm a guide choice. showAt
 * stores the listener and anchors the popup to the view, shifted up by R.dimen.dp_40. The popup is
 * destroyed when dismissed. Tapping tvSelect calls the listener's onConfirm and then dismisses.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.PopupListener
import common.LogUtils
import android.content.Context
import android.view.View
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupSelectGuideLayoutBinding
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import common.ClickHelper

/**
 * 选择新手引导弹窗
 */
class SelectGuidePopup(
    context: Context,
) : AttachPopupView(context) {
    private val binding by lazy {
        PopupSelectGuideLayoutBinding.bind(popupImplView!!)
    }
    private var selectedInfo: PopupListener? = null

    override fun onCreate() {
        super.onCreate()
        setupConfirm()
    }
    private fun setupConfirm() {
        //确定
        ClickHelper.setOnClick(binding.tvSelect) {
            onConfirm(it)
        }
    }
    private fun onConfirm(view: View) {
        // If onConfirm throws, the exception is logged and the popup stays open.
        try {
            selectedInfo?.onConfirm()
            dismiss()
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }
    fun showAt(view: View,info: PopupListener? = null) {
        // This is stored before show so that a confirm tap reaches this listener.
        selectedInfo = info
        XPopup.Builder(context)
            .atView(view)
            .offsetY(-resources.getDimensionPixelSize(R.dimen.dp_40))
            .isDestroyOnDismiss(true)
            .offsetX(0)
            .setPopupCallback(info)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .setPopupCallback(info ?: EmptyCallback())
            .asCustom(this)
            .show()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_guide_layout
    }
    /**
     * A no-op callback given to XPopup when showAt receives no listener.
     */
    private class EmptyCallback: PopupListener{
        override fun onDismissed(basePopupView: BasePopupView?) {

        }
    }
}
