/*
 * Starts a translucent activity from the fragment's host and shows the app there once it exists. A
 * null card takes the uninstalled path by package name, and any other card takes the installed
 * path.
 */
package com.easy.abroad.fragments.desk.ui

import com.easy.abroad.activities.TranslucentActivity
import com.easy.abroad.model.BasicAppInfoCard

internal fun DeskAppDragFragment.loadApp(
  item: BasicAppInfoCard?,
  packageName: String,
) {
  activity?.let {
    TranslucentActivity.prepareStartActivityForResult(it) { translucentActivity ->
      showApp(item, packageName, translucentActivity)
    }
  }
}

private fun DeskAppDragFragment.showApp(
  item: BasicAppInfoCard?,
  packageName: String,
  translucentActivity: TranslucentActivity,
) {
  if (item == null) {
    loadUninstalledApp(translucentActivity, packageName)
  } else {
    loadInstalledApp(translucentActivity, item)
  }
}
