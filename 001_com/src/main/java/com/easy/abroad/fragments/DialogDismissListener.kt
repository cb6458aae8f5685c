/*
 * Finishes the translucent activity and removes its task when the dialog's negative button is
 * pressed, unless the shared dismissed flag is already set.
 */
package com.easy.abroad.fragments

import common.DialogCallback
import androidx.appcompat.app.AlertDialog
import com.easy.abroad.activities.TranslucentActivity
import kotlin.jvm.internal.Ref

class DialogDismissListener(
    val dismissed: Ref.BooleanRef,
    val activity: TranslucentActivity
) : DialogCallback {
    override fun onNegativeClick(dialog: AlertDialog) {
        if (!dismissed.element) {
            activity.finishAndRemoveTask()
        }
    }
}
