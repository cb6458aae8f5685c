/*
 * A centered popup that shows a title, a message and a download progress bar. Callers open it with
 * showWith and then push percentages through setProgress. The confirm button tells the listener
 * and closes the popup. The view binding is resolved on first use from popupImplView, which must
 * already be non-null at that point.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.PopupListener
import android.content.Context
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupFiledownloadBinding
import com.lxj.xpopup.core.CenterPopupView

class FileDownloadPopup constructor(
    context: Context,
    val title: String,
    val content: String,
) : CenterPopupView(context) {

    /**
     * Binds lazily because popupImplView exists only after XPopup inflates getImplLayoutId's
     * layout.
     */
    private val binding by lazy { PopupFiledownloadBinding.bind(popupImplView!!) }
    private var listener: PopupListener? = null

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    private fun initViews() {
        binding.btnConfirm.setOnClickListener { onConfirmClick() }
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.progressBar
    }

    private fun onConfirmClick() {
        listener?.onConfirm()
        // The listener runs before dismiss, so onConfirm sees the popup still showing.
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_filedownload
    }


    fun setProgress(progress: Int) {
        binding.progressBar.setProgress(progress)
        // The label shows the raw value with a percent sign, so setProgress(42) displays "42%";
        // the value is not clamped here.
        binding.tvProgress.text = "$progress%"
    }

    fun showWith(listener: PopupListener? = null) {
        this.listener = listener
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .setPopupCallback(listener)
            .asCustom(this)
            .show()
    }

}
