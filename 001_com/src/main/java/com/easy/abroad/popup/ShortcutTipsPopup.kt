/*
 * Shows a bottom sheet of shortcut tips with a single confirm button. show() stores the listener
 * and opens the sheet without a shadow background. Tapping tvOk calls the listener's onConfirm and
 * then dismisses the sheet.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import android.content.Context
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupShortcutTipsBinding
import com.lxj.xpopup.core.BottomPopupView
import common.ClickHelper
import common.PopupListener

class ShortcutTipsPopup(
    context: Context
) : BottomPopupView(context) {
    private var listener: PopupListener? = null
    /**
     * Lazy because popupImplView is available only after inflation; it is first read in onCreate.
     */
    private val binding by lazy { PopupShortcutTipsBinding.bind(popupImplView!!) }

    override fun getImplLayoutId(): Int = R.layout.popup_shortcut_tips

    override fun onCreate() {
        super.onCreate()
        setupViews()
    }

    private fun setupViews() {
        ClickHelper.setOnClick(binding.tvOk) { onConfirmClicked() }
    }

    /**
     * The listener is notified before dismiss() closes the popup.
     */
    private fun onConfirmClicked() {
        listener?.onConfirm()
        dismiss()
    }

    /**
     * The same listener is also passed to XPopup as the popup lifecycle callback.
     */
    fun show(listener: PopupListener? = null) {
        this.listener = listener
        XPopup.Builder(context)
            .hasShadowBg(false)
            .isDarkTheme(false)
            .setPopupCallback(listener)
            .asCustom(this)
            .show()
    }
}
