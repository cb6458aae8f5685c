package common

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.easy.abroad.databinding.DialogCloseKeepAliveBinding

/** Dialogs built from the app's own layouts. */
object DialogHelper {

    /** Asks before the keep-alive service is turned off: confirm, cancel, and dismiss go to the listener. */
    @JvmStatic
    fun getKeepAliveDialog(activity: Activity, inflater: LayoutInflater): KeepAliveDialog =
        KeepAliveDialog(activity, DialogCloseKeepAliveBinding.inflate(inflater))

    class KeepAliveDialog internal constructor(activity: Activity, binding: DialogCloseKeepAliveBinding) {
        private var listener: DialogCallback? = null
        private val dialog: AlertDialog = AlertDialog.Builder(activity).setView(binding.root).create()

        init {
            binding.titleText.text = "关闭后台保活"
            binding.contentText.text = "关闭后，应用可能无法及时收到消息和更新，确定关闭吗？"
            binding.confirmText.setOnClickListener { listener?.onConfirm(dialog) }
            binding.cancelText.setOnClickListener {
                listener?.onCancel(dialog)
                dialog.dismiss()
            }
            dialog.setOnCancelListener { listener?.onCancel(dialog) }
            dialog.setOnDismissListener { listener?.onDismiss(dialog) }
        }

        fun setListener(listener: DialogCallback?): KeepAliveDialog {
            this.listener = listener
            return this
        }

        fun show(): AlertDialog {
            dialog.show()
            return dialog
        }
    }
}
