/*
 * Dialog callback for a confirm prompt shown over a translucent activity, with a shared flag that
 * marks a confirmed dismissal.
 */
package com.easy.abroad.fragments

import androidx.appcompat.app.AlertDialog
import com.easy.abroad.activities.TranslucentActivity
import com.easy.abroad.model.BasicAppInfoCard
import kotlin.jvm.internal.Ref
import common.DialogCallback
import common.EventTracker

class ThirdAppDialogListener(
    private val dismissed: Ref.BooleanRef,
    private val activity: TranslucentActivity,
    private val fragment: ThirdAppFragment,
    private val card: BasicAppInfoCard
): DialogCallback {
    override fun onDismiss(dialog: AlertDialog) {
        // Any dismissal not preceded by a positive click, including one from the negative button,
        // finishes the host activity.
        if (!dismissed.element) {
            activity.finish()
        }
    }

    override fun onNegativeClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onPositiveClick(dialog: AlertDialog) {
        // The flag is set before dismiss, so the onDismiss that follows keeps the activity open
        // for the fragment's follow-up.
        dismissed.element = true
        dialog.dismiss()
        EventTracker.track("A0909")
        fragment.onDialogConfirmed(activity, card)
    }
}
