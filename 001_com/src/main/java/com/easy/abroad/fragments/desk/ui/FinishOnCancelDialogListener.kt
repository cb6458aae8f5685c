/*
 * Dialog callback that closes the activity and removes its task when the dialog is cancelled.
 */
package com.easy.abroad.fragments.desk.ui

import common.DialogCallback
import androidx.appcompat.app.AlertDialog
import com.easy.abroad.activities.TranslucentActivity
import kotlin.jvm.internal.Ref

class FinishOnCancelDialogListener(
    private val flag: Ref.BooleanRef,
    private val activity: TranslucentActivity,
) : DialogCallback {

    override fun onCancel(dialog: AlertDialog) {
        // Once the shared flag is true, a cancel leaves the activity open.
        if (!flag.element) {
            activity.finishAndRemoveTask()
        }
    }
}
