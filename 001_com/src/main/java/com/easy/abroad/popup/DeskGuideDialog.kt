/*
 * Shows a bottom-sheet guide that plays an animated GIF and closes only through its own close
 * button. onCreate logs a tracking event, starts the GIF through Glide and wires the close button
 * to dismiss. Callers display the guide via showPopup.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.EventTracker
import android.content.Context
import com.bumptech.glide.Glide
import com.easy.abroad.R
import com.easy.abroad.databinding.DialogAppDeskGuideBinding
import com.lxj.xpopup.core.BottomPopupView

class DeskGuideDialog
// 构造函数
    (context: Context) : BottomPopupView(context) {
    // Valid only after the impl layout is inflated, so it is first touched from onCreate.
    private val binding: DialogAppDeskGuideBinding by lazy {
        DialogAppDeskGuideBinding.bind(popupImplView!!)
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    private fun initViews() {
        // Logged in onCreate, so it fires when the popup is built rather than on every display.
        EventTracker.onEvent(this, "A22015")

        // 使用Glide加载GIF
        Glide.with(context)
            .asGif()
            .load(R.drawable.desk_guide)
            .into(binding.ivGift)

        binding.tvDeskGuideClose.setOnClickListener { onCloseClick() }
    }

    private fun onCloseClick() {
        dismiss()
    }

    // 展示弹窗的方法
    fun showPopup() {
        // Back press, outside touch and drag are all disabled, leaving tvDeskGuideClose as the only
        // control wired here.
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .hasShadowBg(true)
            .animationDuration(100)
            .isDestroyOnDismiss(true)
            .asCustom(this@DeskGuideDialog)
            .show()
    }

    // 返回布局资源ID
    override fun getImplLayoutId(): Int {
        // This layout must provide ivGift and tvDeskGuideClose for the binding used above.
        return R.layout.dialog_app_desk_guide
    }

    // 设置最大宽度
    override fun getMaxWidth(): Int {
        return 0
    }
}
