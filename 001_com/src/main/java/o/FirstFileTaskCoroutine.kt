/*
 * Builds a new CardTask from the card and the original task's entrance, then hands it to
 * launchFileTask rather than launchTask.
 */
package o

import com.easy.abroad.model.BasicAppInfoCard
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * 用列表中第一个文件的路径创建任务并交给下载器
 */
internal class FirstFileTaskCoroutine(
    private val card: BasicAppInfoCard,
    private val application: DownloadTasks.Task,
    private val files: List<File>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val d = AppDownloader.INSTANCE

        AppDownloader.launchFileTask(
            d,
            CardTask(card, downloadAppEntrance = application.downloadAppEntrance())
                .apply {
                    // The list must be non-empty, and the path is used as stored, not made
                    // absolute.
                    setFilePath(files[0].path)
                }
        )
    }
}
