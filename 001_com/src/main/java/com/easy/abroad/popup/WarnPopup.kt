/*
 * Shows a centered warning with a title, styled content and a single confirm button that closes
 * it.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import android.content.Context
import android.text.SpannableStringBuilder
import com.easy.abroad.R
import com.easy.abroad.databinding.DialogWarnBinding
import com.lxj.xpopup.core.CenterPopupView

class WarnPopup(context: Context, val title: String, val content: SpannableStringBuilder) :
    CenterPopupView(context) {
    /**
     * Bound lazily because the implementation view is available only after the popup has inflated
     * its layout.
     */
    private val binding: DialogWarnBinding by lazy {
        DialogWarnBinding.bind(popupImplView!!)
    }

    override fun onCreate() {
        super.onCreate()
        bindContent()
        setClickListeners()
    }

    private fun bindContent() {
        binding.tvTitle.text = title
        binding.tvContent.text = content
    }

    private fun setClickListeners() {
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    fun showPopup() {
        // With destroy-on-dismiss on, the popup is torn down when it closes, so a new WarnPopup is
        // built for each warning.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_warn
    }
}
