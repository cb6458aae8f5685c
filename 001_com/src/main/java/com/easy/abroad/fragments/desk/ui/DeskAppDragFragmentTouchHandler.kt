/*
 * Acts as a touch callback that calls updateDefault() only while the fragment is in editing mode.
 * The view and the event are ignored.
 */
package com.easy.abroad.fragments.desk.ui

import android.view.MotionEvent
import android.view.View

internal class DeskAppDragFragmentTouchHandler(fragment: DeskAppDragFragment) : Function2<View?, MotionEvent?, Unit> {
  private val fragment: DeskAppDragFragment = fragment

  override fun invoke(view: View?, mode: MotionEvent?) {
    if (fragment.editState().isEditing()) {
      fragment.updateDefault()
    }
  }
}
