/*
 * Dialog callback for confirming a card open. The positive button sets the shared flag, reports an
 * event and opens the card detail. The negative button dismisses the dialog and reports a
 * different event. Cancelling before confirmation finishes the activity and removes its task.
 */
package com.easy.abroad.fragments.desk.ui

import common.DialogCallback
import common.EventTracker
import androidx.appcompat.app.AlertDialog
import com.easy.abroad.activities.TranslucentActivity
import com.easy.abroad.model.BasicAppInfoCard
import kotlin.jvm.internal.Ref

class OpenCardRemoveTaskDialogListener (
    private val flag: Ref.BooleanRef,
    private val activity: TranslucentActivity,
    private val fragment: DeskAppListFragment,
    private val card : BasicAppInfoCard) : DialogCallback{
    override fun onCancel(dialog: AlertDialog) {
        if (!flag.element) {
            activity.finishAndRemoveTask()
        }
    }

    override fun onNegative(dialog: AlertDialog) {
        // Declining only dismisses the dialog and reports, without finishing the activity.
        dialog.dismiss()
        EventTracker.report("A0906")
    }

    override fun onPositive(dialog: AlertDialog) {
        flag.element = true
        dialog.dismiss()
        EventTracker.report("A0905")
        fragment.openCardDetail(activity, card)
    }
}
