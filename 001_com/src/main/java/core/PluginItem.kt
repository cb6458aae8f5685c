package core

import com.easy.abroad.MainApplication
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import o.Downloader

/**
 * One Google-services component that GmsInstaller fetches from [link] (with o.Downloader) into the
 * app's cache dir before installing it into the virtual space. Its [listener] hears the progress
 * and the result of each download. state: 0 waiting, 1 downloading, 2 downloaded, 3 failed.
 */
class PluginItem(
    private val id: String,
    val packageName: String,
    private val title: String,
    val link: String
) {
    interface Listener {
        fun onFailure(task: PluginItem, throwable: Throwable)
        fun onProgress(task: PluginItem, total: Long, current: Long)
        fun onComplete(task: PluginItem)
        fun onCancel(task: PluginItem)
    }

    var listener: Listener? = null
    private var state = 0
    private var totalBytes = 0L
    private var currentBytes = 0L

    fun id(): String = id.ifEmpty { packageName }

    fun title(): String = title

    fun path(): String =
        File(MainApplication.getContext().cacheDir, "plugins${File.separator}$packageName.apk").absolutePath

    fun state(): Int = state

    fun totalBytes(): Long = totalBytes

    fun currentBytes(): Long = currentBytes

    fun setTotalBytes(value: Long) {
        totalBytes = value
    }

    fun setCurrentBytes(value: Long) {
        currentBytes = value
    }

    fun download() {
        state = 1
        scope.launch {
            val file = File(path())
            file.parentFile?.mkdirs()
            val (success, message) = Downloader.download(link, file, { _, downloaded, total, _ ->
                listener?.onProgress(this@PluginItem, total, downloaded)
            })
            if (success) {
                state = 2
                listener?.onComplete(this@PluginItem)
            } else {
                state = 3
                listener?.onFailure(this@PluginItem, IOException(message ?: "download failed"))
            }
        }
    }

    private companion object {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
