/*
 * Re-opens the incoming Intent's URI as an ACTION_VIEW Intent pinned to the given package, starts
 * it through EngineFacade's service, then finishes the splash activity on the main dispatcher.
 */
package com.easy.abroad

import core.CrashReporter
import android.content.Intent
import com.calvitia.sdk.EngineFacade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SplashOpenLinkTask(
    /**
     * 携带要打开的数据的 Intent
     */
    private val intent: Intent,
    /**
     * 目标应用的包名
     */
    private val getPackageName: String?,
    private val activity: SplashActivity
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val new = Intent().apply {
                this.action = Intent.ACTION_VIEW
                // Only the URI is copied from the source Intent; its extras and flags are not
                // carried over.
                data = intent.data
                // 设置目标包名
                setPackage(getPackageName)
            }
            EngineFacade.getService().startActivity(new)
        } catch (e: Exception) {
            // Failures are only reported here, so the activity still finishes after a failed
            // launch.
            CrashReporter.handle(e)
        }

        // 回到主线程关闭当前页面
        withContext(Dispatchers.Main) {
            activity.finish()
        }
    }

}
