package common

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog

/**
 * Shown after feedback was sent: the server's message, a confirm button and a close (back or
 * outside tap). Confirm reports onConfirm, closing reports onClose.
 */
class SubmitSuccessDialog private constructor(private val context: Context, private val message: String) {

    private var listener: DialogCallback? = null

    fun withListener(listener: DialogCallback?): SubmitSuccessDialog {
        this.listener = listener
        return this
    }

    fun show(): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setTitle("提交成功")
            .setMessage(message.ifEmpty { "感谢您的反馈，我们会尽快处理" })
            .setPositiveButton("确定", null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                dialog.dismiss()
                listener?.onConfirm(dialog)
            }
        }
        dialog.setOnCancelListener { listener?.onClose(dialog) }
        dialog.show()
        return dialog
    }

    companion object {
        @JvmStatic
        fun create(context: Context, inflater: LayoutInflater, message: String) = SubmitSuccessDialog(context, message)
    }
}
