package common

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog

/** Shown when feedback could not be sent; the user stays on the form to try again. */
class SubmitFailDialog private constructor(private val context: Context) {

    fun show(): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setTitle("提交失败")
            .setMessage("网络异常，请检查网络后重试")
            .setPositiveButton("我知道了") { d, _ -> d.dismiss() }
            .create()
        dialog.show()
        return dialog
    }

    companion object {
        @JvmStatic
        fun create(context: Context, inflater: LayoutInflater) = SubmitFailDialog(context)
    }
}
