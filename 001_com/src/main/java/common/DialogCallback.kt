package common

import androidx.appcompat.app.AlertDialog

/**
 * Button and close callbacks of the app's alert dialogs. Confirm and cancel dismiss by default
 * (core.DialogCallbacks); the others do nothing, so callers override only the buttons their
 * dialog has.
 */
interface DialogCallback : core.DialogCallbacks {
    fun onDismiss(dialog: AlertDialog) {}
    fun onClose(dialog: AlertDialog) {}
    fun onPositive(dialog: AlertDialog) {}
    fun onNegative(dialog: AlertDialog) {}
    fun onPositiveClick(dialog: AlertDialog) {}
    fun onNegativeClick(dialog: AlertDialog) {}
    fun onCloseClick(dialog: AlertDialog) {}
    fun onSaveClick(dialog: AlertDialog) {}
}
