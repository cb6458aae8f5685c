/*
 * Coroutine body that builds a new CardTask for the card, reusing the original task's entrance,
 * sets its file path to the file's absolute path and starts it through launchTask.
 */
package o

import com.easy.abroad.model.BasicAppInfoCard
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * 用给定文件的绝对路径创建任务并交给下载器
 */
internal class FileTaskCoroutine(
    private val card: BasicAppInfoCard,
    private val application: DownloadTasks.Task,
    private val file: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val d = AppDownloader.INSTANCE

        AppDownloader.launchTask(
            d,
            CardTask(card, downloadAppEntrance = application.downloadAppEntrance()).apply {
                setFilePath(file.absolutePath)
            })
    }
}
