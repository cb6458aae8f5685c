package common

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding

/**
 * 以 ViewBinding 为内容的对话框：内容在首次使用时创建，show 时建立对话框并交给子类调整窗口参数
 */
abstract class BaseDialog<VB : ViewBinding>(context: Context, private val inflater: LayoutInflater) {

    private val contentBinding: VB by lazy { inflateViewBinding(inflater) }
    private val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
    private var dialog: AlertDialog? = null

    var onDismissListener: DialogInterface.OnDismissListener? = null

    fun getMBinding(): VB = contentBinding

    fun getMBuilder(): AlertDialog.Builder = dialogBuilder

    fun getMDialog(): AlertDialog? = dialog

    protected abstract fun inflateViewBinding(inflater: LayoutInflater): VB

    protected open fun initWindowLp(params: WindowManager.LayoutParams) {}

    open fun show() {
        val shown = dialog ?: dialogBuilder.setView(contentBinding.root).create().also { dialog = it }
        shown.show()
        shown.window?.let { window ->
            val params = window.attributes
            initWindowLp(params)
            window.attributes = params
        }
    }

    open fun dismiss() {
        dialog?.dismiss()
    }
}
