package common

/**
 * Keeps a screen's listener registered with AppDownloadManager from construction until release(),
 * so that the cards follow each package's download and install.
 */
class DownloadObserver(private val listener: DownloadStatusListener) {

    init {
        AppDownloadManager.addListener(listener)
    }

    fun release() {
        AppDownloadManager.removeListener(listener)
    }
}
