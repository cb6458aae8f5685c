/*
 * Wraps a base binding dialog around the download-success layout and passes its dismiss and
 * confirm events to an optional DownloadCallback. The init block registers the listeners, and they
 * read the callback only when an event fires, so setCallback can be chained after create and
 * before the dialog is shown.
 */
package app

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.easy.abroad.databinding.DialogAppDownloadSuccessBinding
import common.ScreenHelper
import o.BaseBindingDialog

class AppDownloadSuccessDialog(context: Context, inflater: LayoutInflater) :
    BaseBindingDialog<ViewBinding>(context, inflater) {

    companion object {
        fun create(context: Context, inflater: LayoutInflater): AppDownloadSuccessDialog {
            return AppDownloadSuccessDialog(context, inflater)
        }
    }

    init {
        mBuilder.setOnDismissListener { dialogInterface: DialogInterface? ->
            callback?.onDismiss(mDialog!!)
        }.setCancelable(true)
        (mBinding as DialogAppDownloadSuccessBinding).confirmText.setOnClickListener {
            callback?.onConfirm(mDialog!!)
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ViewBinding {
        return createBinding(inflater)
    }

    override fun initWindowLp(lp: WindowManager.LayoutParams) {
        // Sets the dialog to two thirds of the screen width, using integer division, so a 1080 px
        // screen gives 720.
        lp.width = ScreenHelper.getScreenWidth() * 2 / 3
    }

    fun createBinding(inflater: LayoutInflater): DialogAppDownloadSuccessBinding =
        DialogAppDownloadSuccessBinding.inflate(inflater)

    private var callback: DownloadCallback? = null

    fun setCallback(callback: DownloadCallback?): AppDownloadSuccessDialog {
        this.callback = callback
        return this
    }
}
