package com.easy.abroad.fragments.desk.ui

import androidx.appcompat.app.AlertDialog
import com.easy.abroad.activities.TranslucentActivity
import common.DialogListener
import kotlin.jvm.internal.Ref

class FinishOnCancelDialogListener(
    private val flag: Ref.BooleanRef,
    private val activity: TranslucentActivity,
) : DialogListener {

    override fun onCancel(dialog: AlertDialog) {
        // Once another holder of this shared flag sets it, cancel stops closing the task.
        if (!flag.element) {
            activity.finishAndRemoveTask()
        }
    }
}
