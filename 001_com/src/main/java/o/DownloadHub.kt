package o

import app.Md5Utils
import com.easy.abroad.MainApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Downloads single files (the offline H5 package) into the app's cache dir, one task per URL,
 * and checks the file against the item's md5 when one is given.
 */
object DownloadHub {

    interface Listener {
        fun onStart(task: DownloadTask)
        fun onComplete(task: DownloadTask)
        fun onError(task: DownloadTask, e: Throwable)
    }

    val downloader = FileDownloader()

    class FileDownloader {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private val jobs = ConcurrentHashMap<String, Job>()

        fun start(item: DownloadItem, listener: Listener) {
            val file = fileFor(item.item)
            val task = DownloadTask(item.item.hashCode(), item.item, file.absolutePath)
            jobs[item.item] = scope.launch {
                listener.onStart(task)
                file.parentFile?.mkdirs()
                val (success, message) = Downloader.download(item.item, file, { _, _, _, _ -> })
                jobs.remove(item.item)
                when {
                    !success -> listener.onError(task, IOException(message ?: "download failed"))
                    item.md5.isNotEmpty() && !item.md5.equals(Md5Utils.md5File(file), true) -> {
                        file.delete()
                        listener.onError(task, IOException("md5 mismatch"))
                    }
                    else -> listener.onComplete(task)
                }
            }
        }

        fun stop(item: DownloadItem) {
            jobs.remove(item.item)?.cancel()
        }

        /**
         * Starts the URL again unless it is running or its file is already complete.
         */
        fun resume(url: String, listener: Listener) {
            if (jobs.containsKey(url) || fileFor(url).exists()) return
            start(DownloadItem(url), listener)
        }

        private fun fileFor(url: String): File {
            val name = url.substringAfterLast('/').substringBefore('?').ifEmpty { url.hashCode().toString() }
            return File(MainApplication.getContext().cacheDir, "download${File.separator}$name")
        }
    }
}
