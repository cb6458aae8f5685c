/*
 * Reacts to status events for one AppDownloadItem's task. Status 1 only reports event A61010.
 * Status 2 reports A61011 and tears down the task and its file. Status 3 passes the event data to
 * DownloadCenter.finishTask and to the item, and other statuses are ignored. In both teardown
 * branches the listener unregisters itself, clears the center's active task id if it matches, and
 * removes the task from the queue. A null task id is treated as the empty string throughout.
 */
package common

import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TaskStatusListener(private val observer: AppDownloadItem) :
    DownloadStatusDispatcher.Listener {
    override fun onStatusChanged(event: DownloadStatusDispatcher.StatusEvent) {
        when (event.status) {
            1 -> {
                EventTracker.report(observer.appInfo, "A61010") { map, card ->
                    map["pkgName"] = card.packageName
                    map["appVersion"] = card.versionCode.toString()
                    map["pkgSize"] = card.apkFileSize.toString()
                }
            }
            2 -> {
                EventTracker.report(observer.appInfo, "A61011") { map, card ->
                    map["pkgName"] = card.packageName
                    map["appVersion"] = card.versionCode.toString()
                    map["pkgSize"] = card.apkFileSize.toString()
                }

                val center = DownloadCenter.INSTANCE
                DownloadCenter.stopTask(center, event.taskId ?: "")
                DownloadStatusDispatcher.INSTANCE.unregister(event.taskId ?: "", this)
                // The ids are compared before clearing, so an event for another task never wipes
                // the id of the task that is currently active.
                if (TextUtils.equals(event.taskId ?: "", center.activeTaskId)) center.activeTaskId =
                    null

                // Deletion runs in a fire-and-forget IO coroutine. It is not awaited, so it may
                // finish after the task leaves the queue.
                GlobalScope.launch(Dispatchers.IO) {
                    FileUtils.delete(observer.filePath)
                }

                DownloadCenter.findTask(center, event.taskId ?: "")?.let { task ->
                    DownloadCenter.removeTask(
                        center, DownloadCenter.taskQueue(), task
                    )
                }
            }
            3 -> {
                val center = DownloadCenter.INSTANCE
                DownloadCenter.finishTask(center, event.taskId ?: "", event.data)
                DownloadStatusDispatcher.INSTANCE.unregister(event.taskId ?: "", this)
                if (TextUtils.equals(event.taskId ?: "", center.activeTaskId)) center.activeTaskId =
                    null

                GlobalScope.launch(Dispatchers.IO) {
                    observer.onStatusFinished(observer, event)
                }
                DownloadCenter.findTask(center, event.taskId ?: "")
                    ?.let { task ->
                        DownloadCenter.removeTask(
                            center,
                            DownloadCenter.taskQueue(),
                            task
                        )
                    }
            }
            else -> {}
        }
    }


}
