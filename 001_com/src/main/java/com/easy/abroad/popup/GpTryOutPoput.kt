/*
 * Shows a dark, centered popup with an email account and its password, each next to a copy control
 * that puts that value on the clipboard and reports the outcome in a short toast. showPopup hands
 * this view to XPopup, and the layout binding is only used from onCreate, after the library has
 * inflated the layout.
 */
package com.easy.abroad.popup

import common.LogUtils
import common.ClickHelper
import com.lxj.xpopup.XPopup
import common.PopupListener
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupGptryoutBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.blankj.utilcode.util.ClipboardUtils

class GpTryOutPoput(
    context: Context,
    val email: String, // 邮箱账号
    val password: String, // 邮箱密码
) : CenterPopupView(context) {

    /**
     * Bound lazily because popupImplView exists only once the layout from getImplLayoutId is
     * inflated; touching binding earlier makes the !! throw.
     */
    private val binding by lazy {
        PopupGptryoutBinding.bind(popupImplView!!)
    }

    override fun onCreate() {
        super.onCreate()
        bindContent()
    }

    private fun bindContent() {
        binding.tvEmail.text = email
        binding.tvPwd.text = password
        ClickHelper.setOnClick(binding.tvEmailCopy, ::copyEmail)
        ClickHelper.setOnClick(binding.tvPwdCopy, ::copyPassword)
    }

    /**
     * A clipboard failure is caught, shown as a failure toast and logged, so it never reaches the
     * click handler; copyPassword follows the same pattern.
     */
    private fun copyEmail(v: View) {
        try {
            ClipboardUtils.copyText(email)
            ToastUtils.showShort("已复制到粘贴板")
        } catch (e: Exception) {
            ToastUtils.showShort("复制失败")
            LogUtils.e(e)
        }
    }

    private fun copyPassword(v: View) {
        try {
            ClipboardUtils.copyText(password)
            ToastUtils.showShort("已复制到粘贴板")
        } catch (e: Exception) {
            ToastUtils.showShort("复制失败")
            LogUtils.e(e)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_gptryout
    }

    /**
     * Each call builds a new XPopup with a shadowed background and the dismiss callback below,
     * with this view as its content.
     */
    fun showPopup() {
        XPopup.Builder(context)
            .isDarkTheme(true)
            .hasShadowBg(true)
            .setPopupCallback(TryOutPopupCallback())
            .asCustom(this)
            .show()
    }

    /**
     * Uses the default behaviour for every callback except removal, which does nothing.
     */
    private class TryOutPopupCallback : PopupListener {
        override fun onDismissed(popupContainer: BasePopupView?) {
        }
    }
}
