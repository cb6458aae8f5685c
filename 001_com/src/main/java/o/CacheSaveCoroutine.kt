/*
 * Coroutine body that casts the given task to CardTask and passes it to AppDownloader.launchTask.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class CacheSaveCoroutine(private val application: DownloadTasks.Task) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppDownloader.launchTask(AppDownloader.INSTANCE, application as CardTask)
    }
}
