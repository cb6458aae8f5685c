/*
 * Uninstalls an app off the main thread and reports the result in a toast. On success, a
 * background task also drops the package from the saved installed-app sequence.
 */
package com.easy.abroad.fragments.desk.ui

import core.CrashReporter
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.model.BasicAppInfoCard
import com.tencent.mmkv.MMKV
import common.LoadingHelper
import common.TaskExecutors
import common.asMutableMap
import common.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun uninstallApp(card: BasicAppInfoCard, view: View)  {
  try {
    // Only the uninstall runs on the IO dispatcher. The toast and the view change afterwards run
    // back on the caller's context.
    val success = withContext(Dispatchers.IO) {
      Utils.uninstallApp(card.packageName)
    }
    if (success) {
      TaskExecutors.background().execute { card.removeInstalledSequence() }
    }
    ToastUtils.showShort("${card.name}卸载${if (success) "成功" else "失败"}")
    view.isEnabled = true
  } catch (e: Exception) {
    CrashReporter.report(e)
  } finally {
    // The loading indicator is dismissed on every path, including after an exception.
    LoadingHelper.dismiss()
  }
}

// Drops the app from the saved desk order.
private fun BasicAppInfoCard.removeInstalledSequence() {
  // The stored JSON is read as a map of package name to Long. It is written back only when the
  // package was present, so removing an unknown package writes nothing.
  val installedSequence = MMKV.defaultMMKV().decodeString("installed_app_sequence").asMutableMap(Long::class.java)
  if (installedSequence.remove(packageName) != null) {
    MMKV.defaultMMKV().encode("installed_app_sequence", installedSequence.toJson())
  }
}
