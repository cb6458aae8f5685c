/*
 * Callbacks for an AlertDialog. Show does nothing by default, and confirm or cancel dismisses the
 * dialog.
 */
package core

import androidx.appcompat.app.AlertDialog

interface DialogCallbacks {
    fun onShow(dialog: AlertDialog) {}
    fun onConfirm(dialog: AlertDialog) {
        // 默认实现：直接关闭对话框
        dialog.dismiss()
    }

    fun onCancel(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
