/*
 * Drives the installed-app dialog. Dismissing it finishes the translucent activity that hosts it.
 * Confirming it closes the dialog, records a tracking event with the card's parameters and
 * launches the app from the fragment's host activity.
 */
package com.easy.abroad.fragments.desk.ui

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.easy.abroad.activities.TranslucentActivity
import com.easy.abroad.model.BasicAppInfoCard
import common.AppLauncher
import common.DialogCallback
import common.EventTracker

class DeskAppDragFragmentOpenAppCallback(
  activity: TranslucentActivity,
  card: BasicAppInfoCard,
  fragment: DeskAppDragFragment
) : DialogCallback {
  private val activity: TranslucentActivity = activity
  private val card: BasicAppInfoCard = card
  private val fragment: DeskAppDragFragment = fragment

  override fun onDismiss(dialog: AlertDialog) {
    activity.finish()
  }

  override fun onConfirm(dialog: AlertDialog) {
    dialog.dismiss()
    EventTracker.trackWithParams(
      "A0910",
      EventTracker.appParams(card)
    )

    fragment.activity?.let {
      // The host is cast to AppCompatActivity, so a host of another type throws
      // ClassCastException. A detached fragment skips the launch.
      AppLauncher.launch(card, it as AppCompatActivity, "1")
    }
  }
}
