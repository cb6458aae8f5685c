package common

/** The install stages that the web pages follow, on top of AppDownloadManager's listener. */
object AppInstaller {

    /** AppDownloadManager's status changes, one callback per stage; all do nothing unless overridden. */
    interface Listener : DownloadStatusListener {
        fun onDownloadStart(pkgName: String) {}
        fun onInstallStart(pkgName: String) {}
        fun onInstallSuccess(pkgName: String) {}
        fun onInstallCancel(pkgName: String) {}
        fun onDownloadError(pkgName: String, errorMessage: String) {}
        fun onInstallError(pkgName: String, errorMessage: String) {}
        fun onDownloadProgress(pkgName: String, progress: Int) {}
        fun onComplete(pkgName: String) {}

        override fun onStatusChanged(status: DownloadStatus, packageName: String, path: String) {
            when (status) {
                DownloadStatus.WAIT, DownloadStatus.DOWNLOADING -> onDownloadStart(packageName)
                DownloadStatus.STOP_DOWNLOAD, DownloadStatus.CANCEL_DOWNLOAD -> onInstallCancel(packageName)
                DownloadStatus.DOWNLOAD_ERR -> onDownloadError(packageName, path)
                DownloadStatus.INSTALLING -> onInstallStart(packageName)
                DownloadStatus.INSTALL_ERR -> onInstallError(packageName, path)
                DownloadStatus.COMPLETE -> {
                    onInstallSuccess(packageName)
                    onComplete(packageName)
                }
                else -> {}
            }
        }

        override fun onProgress(packageName: String, progress: Int) = onDownloadProgress(packageName, progress)
    }
}
