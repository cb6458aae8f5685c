/*
 * Handles the confirm dialog's buttons for one card. The negative button finishes the hosting
 * translucent activity; the positive one dismisses the dialog, reports an event with the card's
 * parameters and launches the card.
 */
package com.easy.abroad.fragments

import common.DialogCallback
import common.EventTracker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.easy.abroad.activities.TranslucentActivity
import com.easy.abroad.model.BasicAppInfoCard
import core.CardLauncher
class ConfirmDialogListener(
    private val activity: TranslucentActivity,
    private val card: BasicAppInfoCard,
    private val fragment: ThirdAppFragment
) :
    DialogCallback {
    override fun onNegativeClick(dialog: AlertDialog) {
        activity.finish()
    }

    override fun onPositiveClick(dialog: AlertDialog) {
        dialog.dismiss()
        EventTracker.reportEvent("A0910", EventTracker.cardParams(card))
        // Launches from the fragment's activity rather than from the dialog's host, and does
        // nothing when the fragment has no activity.
        fragment.activity?.let {
            CardLauncher.launch(
                card,
                it as AppCompatActivity, "1"
            )
        }
    }
}
