/*
 * Shows a full-screen tip that explains the permissions being requested. findDescription turns the
 * permission list into a title and body text, which are written into the layout on creation.
 * open() stores the listener and shows the popup without a shadow and shifted up by the status bar
 * height.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.XPopup
import common.PopupListener
import android.content.Context
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupPermissiontipBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import app.findDescription
import com.blankj.utilcode.util.BarUtils

/**
 * @Description:  权限提示弹窗
 */
class PermissionTipPopup(
    context: Context,
    val permissions: List<String>? = null
) : FullScreenPopupView(context) {
    private val binding: PopupPermissiontipBinding by lazy {
        PopupPermissiontipBinding.bind(popupImplView!!)
    }

    override fun onCreate() {
        super.onCreate()
        bindPermissions()
    }

    /**
     * Set only by open(), then handed to XPopup as the popup callback.
     */
    private var popupCallback: PopupListener? = null

    private fun bindPermissions() {
        permissions?.let {
            // Returns a title and body pair for the list. When it yields null, the layout's
            // default texts stay in place.
            val content = findDescription(it)
            content?.let {
                //标题
                binding.permissionTitle.text = it.first
                //实体
                binding.permissionText.text = it.second
            }
        }
    }

    fun open(callback: PopupListener? = null) {
        popupCallback = callback
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop)
            .hasShadowBg(false)
            .isViewMode(true)
            .offsetY(-BarUtils.getStatusBarHeight())
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .setPopupCallback(popupCallback)
            .asCustom(this).show()
    }

    override fun getImplLayoutId() = R.layout.popup_permissiontip

    companion object {
        const val TITLE = "title"
        const val CONTENT = "content"
    }
}
