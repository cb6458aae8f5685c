/*
 * Dialog callback for confirming a card open. Confirming records the choice in the shared flag,
 * reports an event and opens the card detail. Cancelling before confirmation finishes the
 * activity.
 */
package com.easy.abroad.fragments.desk.ui

import common.DialogCallback
import common.EventTracker
import androidx.appcompat.app.AlertDialog
import com.easy.abroad.activities.TranslucentActivity
import com.easy.abroad.model.BasicAppInfoCard
import kotlin.jvm.internal.Ref

class OpenCardDialogListener (
    private val flag: Ref.BooleanRef,
    private val activity: TranslucentActivity,
    private val fragment: DeskAppListFragment,
    private val card : BasicAppInfoCard) : DialogCallback{
    override fun onCancel(dialog: AlertDialog) {
        if (!flag.element) {
            activity.finish()
        }
    }

    override fun onNegative(dialog: AlertDialog) {
        // Declining only closes the dialog and does not finish the activity.
        dialog.dismiss()
    }

    override fun onPositive(dialog: AlertDialog) {
        // Set first, so a later cancel of this dialog no longer finishes the activity.
        flag.element = true
        dialog.dismiss()
        EventTracker.report("A0909")
        fragment.openCardDetail(activity, card)
    }
}
