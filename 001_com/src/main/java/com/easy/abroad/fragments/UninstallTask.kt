/*
 * Uninstalls an app card and reports the outcome. The uninstall runs on the IO dispatcher. A
 * successful result also drops the package from the stored installed-app sequence on a background
 * executor. A toast then shows success or failure, and the view is enabled again. Exceptions are
 * logged, and the loading state is finished either way.
 */
package com.easy.abroad.fragments

import core.CrashReporter
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.model.BasicAppInfoCard
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.AppExecutors
import common.LoadingState
import common.fromJsonMap
import common.toJson

class UninstallTask(
    private val card: BasicAppInfoCard,
    private val view: View
) {
    suspend fun run() {
        try {
            val result = withContext(Dispatchers.IO) {
                PackageCheckTask(card).run()
            }
            // The sequence entry is removed only when the uninstall succeeded.
            if (result) {
                AppExecutors.executor().execute {
                    removeFromInstalledSequence(card)
                }
            }
            ToastUtils.showShort("${card.name}卸载${if (result) "成功" else "失败"}")
            view.isEnabled = true
        } catch (e: Exception) {
            CrashReporter.log(e)
        } finally {
            // This also runs when the uninstall throws, so the loading state is closed on failure
            // as well.
            LoadingState.finish()
        }
    }

    companion object {
        /**
         * Reads the stored JSON map from package name to Long and writes it back only when the
         * package was in it.
         */
        private fun removeFromInstalledSequence(card: BasicAppInfoCard) {
            val map = MMKV.defaultMMKV().decodeString("installed_app_sequence")
                .fromJsonMap<Long>(
                    Long::class.java
                )
            val id = map.remove(card.packageName)
            if (id != null) {
                MMKV.defaultMMKV().encode("installed_app_sequence", map.toJson())
            }
        }
    }
}
