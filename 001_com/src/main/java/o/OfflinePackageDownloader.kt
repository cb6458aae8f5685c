/*
 * Downloads the offline H5 package whose url and md5 come from AppCacheStore's config, then unzips
 * it on a worker executor. The isDownloading and isUnzipping flags make enqueue drop new requests
 * while either stage runs; DownloadHub callbacks set and clear them. Items handed to the
 * downloader sit in pending, which is resumed on completion or stopped on error and then emptied.
 */
package o

import app.AppCacheStore
import com.easy.abroad.livedata.NoStickMutableLiveData
import common.LogUtils

object OfflinePackageDownloader : DownloadHub.Listener {


    /**
     * Set true before unzipping, then to whatever the unzip callback reports, and false if unzip
     * throws.
     */
    private var isUnzipping = false

    private var isDownloading = false

    val liveData = NoStickMutableLiveData<Boolean>()

    private val pending: ArrayList<DownloadItem> = arrayListOf()

    fun startDownload() {
        val config = AppCacheStore.loadH5Config()
        // A missing config or empty url does nothing.
        if (config?.url.isNullOrEmpty())
            return
        if (config?.url != null) {
            enqueue(DownloadItem(item = config.url!!, md5 = config.md5 ?: ""))
        }
    }

    private fun enqueue(info: DownloadItem) {
        LogUtils.log(
            "downloadOfflinePackage-${info.item}" +

                    "\nisDownloading: $isDownloading" +
                    "\nisUnzipFileing: $isUnzipping" +
                    "\n "
        )

        // A busy request is dropped, not queued for later.
        if (isDownloading || isUnzipping) {
            return
        }
        synchronized(pending) { pending.add(info) }
        DownloadHub.downloader.start(info, this)
    }

    override fun onStart(task: DownloadTask) {
        LogUtils.log("started-taskId: ${task.taskId}")
        isDownloading = true
    }

    override fun onComplete(task: DownloadTask) {
        // Pending items are resumed before the list is cleared; clearing also resets
        // isDownloading, so a new download may begin while unzipping is scheduled.
        completePending()
        clearPending()

        LogUtils.log(
            "completed-${task.filePath}" +
                    "\nisDownloading: $isDownloading"
        )

        // Unzipping runs on the executor rather than the downloader's callback thread.
        WorkExecutors.executor().execute {
            unzip(task)
        }
    }

    private fun unzip(task: DownloadTask) {
        isUnzipping = true
        try {
            UnzipManager.instance.unzip(task.filePath) {
                isUnzipping = it
                LogUtils.log("unzip-isUnzipFileing: $isUnzipping")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            isUnzipping = false
            LogUtils.log("unzip-isUnzipFileing: $isUnzipping")

        }
    }

    override fun onError(task: DownloadTask, e: Throwable) {
        LogUtils.log("error-taskId: ${task.taskId}")
        // Pending items are stopped, then cleared, so later startDownload calls are accepted
        // again.
        notifyPending()
        clearPending()
    }

    private fun clearPending() {
        synchronized(pending) {
            pending.clear()
        }
        isDownloading = false
    }

    private fun notifyPending() {
        synchronized(pending) {
            pending.forEach {
                DownloadHub.downloader.stop(it)
            }
        }
    }

    private fun completePending() {
        synchronized(pending) {
            pending.forEach {
                DownloadHub.downloader.resume(it.item, this)
            }
        }
    }

}
