/*
 * Reports the top task and its top activity's class name, either from the system ActivityManager
 * or from the SDK service's task list. AppRunningTaskHelper is one shared instance built from the
 * host context.
 */
package o

import android.app.ActivityManager
import android.content.Context

open class RunningTaskHelper(context: Context) {
    private val activityManager: ActivityManager?

    fun runningTask(): ActivityManager.RunningTaskInfo? {
        // Tasks are returned most recent first, so the first entry is taken as the top task, and a
        // null manager gives null.
        val runningTasks = activityManager?.getRunningTasks(Int.MAX_VALUE)
        return runningTasks?.firstOrNull()
    }

    fun topActivityName() = runningTask()?.topActivity?.className

    fun sdkTopActivityName() = sdkTopTask()?.topActivity?.className

    fun sdkTopTask(): ActivityManager.RunningTaskInfo? =
        com.calvitia.sdk.EngineFacade.getService().getTasks(Int.MAX_VALUE)?.firstOrNull()

    init {
        activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    }

    companion object {
        const val DELAY_MS: Long = 1000
    }
}

object AppRunningTaskHelper : RunningTaskHelper(HostEnvironment.getContext())
