/*
 * Uninstalls a card's app on the IO dispatcher, then shows a toast with the result and re-enables
 * the view. On success it also removes the package from the installed-app sequence map stored in
 * MMKV, on a background executor. TaskTracker.instance.finish() sits in finally, so it runs once
 * per call whether the uninstall succeeds, fails or throws.
 */
package com.easy.abroad.fragments.desk.ui

import core.CrashReporter
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.model.BasicAppInfoCard
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.AppUninstaller
import common.AppExecutors
import common.JsonUtils
import common.TaskTracker

internal suspend fun uninstallApp(card: BasicAppInfoCard, view: View) {
    try {
        val ok = withContext(Dispatchers.IO) {
            AppUninstaller.instance.uninstall(card.packageName)
        }
        if (ok) {
            // The toast below does not wait for this MMKV update.
            AppExecutors.background().execute {
                removeFromInstalledSequence(card)
            }
        }
        ToastUtils.showShort("${card.name}卸载${if (ok) "成功" else "失败"}")
        // Re-enabled here on the normal path and in the catch block after an exception.
        view.isEnabled = true
    } catch (e: Exception) {
        CrashReporter.log(e)
        ToastUtils.showShort("${card.name}卸载失败")
        view.isEnabled = true
    } finally {
        TaskTracker.instance.finish()
    }
}

/**
 * Reads the JSON map stored under installed_app_sequence and removes the package key. It writes
 * back only when the key was present, so an absent package leaves storage unchanged.
 */
private fun removeFromInstalledSequence(card: BasicAppInfoCard) {
    val seqStr = MMKV.defaultMMKV().decodeString("installed_app_sequence")
    val map = JsonUtils.toMap(seqStr, Long::class.java)
    if (map.remove(card.packageName) != null) {
        MMKV.defaultMMKV().encode(
            "installed_app_sequence",
            JsonUtils.toJson(map),
        )
    }
}
