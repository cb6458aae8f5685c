/*
 * Ends the translucent activity and removes its task when the progress dialog is dismissed. This
 * is skipped once the handled flag shows an install outcome has already taken over.
 */
package com.easy.abroad.fragments.desk.ui

import androidx.appcompat.app.AlertDialog
import com.easy.abroad.activities.TranslucentActivity
import kotlin.jvm.internal.Ref
import common.DialogCallback

class DeskAppDragFragmentProgressDialogCallback(
  handled: Ref.BooleanRef,
  activity: TranslucentActivity
) : DialogCallback {

  private val handled: Ref.BooleanRef = handled
  private val activity: TranslucentActivity = activity

  override fun onDismiss(dialog: AlertDialog) {
    if (!handled.element) {
      activity.finishAndRemoveTask()
    }
  }
}
