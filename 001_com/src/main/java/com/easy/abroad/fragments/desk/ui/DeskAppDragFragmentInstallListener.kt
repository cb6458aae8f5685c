/*
 * Reacts to install-manager events for one app card and ignores events for any other package. On a
 * download or install failure it sets the handled flag, records a tracking event built from the
 * failure class, and hands the card to the fragment's failure handling. On success it unregisters
 * itself, sets the flag, closes the progress dialog and shows an installed dialog with an open-app
 * callback. A progress-dialog callback holding the same flag reads it on dismissal to tell an
 * outcome that was handled here from the user closing the dialog.
 */
package com.easy.abroad.fragments.desk.ui

import android.text.TextUtils
import com.easy.abroad.activities.TranslucentActivity
import com.easy.abroad.model.BasicAppInfoCard
import java.util.function.Consumer
import kotlin.jvm.internal.Ref
import common.AppInstallManager
import common.AppInstalledDialog
import common.EventTracker
import common.InstallProgressDialog

class DeskAppDragFragmentInstallListener(
  card: BasicAppInfoCard,
  handled: Ref.BooleanRef,
  fragment: DeskAppDragFragment,
  activity: TranslucentActivity,
  stream: InstallProgressDialog
) : AppInstallManager.Listener {

  private val card: BasicAppInfoCard = card
  /**
   * This is a mutable box rather than a plain Boolean so the change is visible to every other
   * holder of the same ref.
   */
  private val handled: Ref.BooleanRef = handled
  private val fragment: DeskAppDragFragment = fragment
  private val activity : TranslucentActivity = activity
  private val stream: InstallProgressDialog = stream
  override fun onDownloadFailed(
    packageName: String,
    cls: String
  ) {
    if (TextUtils.equals(packageName, card.packageName)) {
      handled.element = true
      EventTracker.trackWithParams("A0908", EventTracker.reasonParams(cls))
      fragment.handleInstallFailure(activity, this, stream,  card)
    }
  }

  override fun onInstallFailed(
    packageName: String,
    cls: String
  ) {
    if (TextUtils.equals(packageName, card.packageName)) {
      handled.element = true
      EventTracker.trackWithParams("A0908", EventTracker.reasonParams(cls))
      fragment.handleInstallFailure(activity, this, stream,  card)
    }
  }

  override fun onInstalled(packageName: String) {
    if (TextUtils.equals(packageName, card.packageName)) {
      // The listener unregisters on success so later events for this package no longer reach it.
      AppInstallManager.removeListener(this)
      // The flag is set before the dismiss() call below, so a dismiss callback that reads it
      // already sees the install as handled.
      handled.element = true
      stream.dismiss()
      val consumer = Consumer<TranslucentActivity> { translucentActivity ->
        showInstalledDialog(card, fragment, translucentActivity)
      }
      // Reuse the current activity while it is alive, otherwise open a new one.
      if (!activity.isDestroyed && !activity.isFinishing) {
        consumer.accept(activity)
      } else {
        // If the fragment is detached, its activity is null and no installed dialog is shown.
        fragment.activity?.let {
          TranslucentActivity.prepareStartActivityForResult(it, consumer)
        }
      }
    }
  }

  private fun showInstalledDialog(
    card: BasicAppInfoCard,
    fragment: DeskAppDragFragment,
    translucentActivity: TranslucentActivity
  ) {
    EventTracker.track("A0907")
    val inflater = translucentActivity.layoutInflater
    AppInstalledDialog.create(translucentActivity, inflater)
      .setCallback(
        DeskAppDragFragmentOpenAppCallback(
          translucentActivity,
          card,
          fragment
        )
      )
      .show()
  }
}
