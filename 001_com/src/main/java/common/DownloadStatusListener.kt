package common

/** Receives the download and install changes of AppDownloadManager (through DownloadObserver). */
interface DownloadStatusListener {
    fun onStatusChanged(status: DownloadStatus, packageName: String, path: String)

    fun onProgress(packageName: String, progress: Int)
}
