/*
 * Wraps the fragment's refreshApps() as a no-argument function so it can be passed as a callback.
 */
package com.easy.abroad.fragments.desk.ui

internal class DeskAppDragFragmentRefreshAction(DeskAppDragFragment: DeskAppDragFragment) : Function0<Unit> {
  private val DeskAppDragFragment: DeskAppDragFragment = DeskAppDragFragment

  override fun invoke() {
    DeskAppDragFragment.refreshApps()
  }
}
