package common

/**
 * Stage of an app's download and install, as download listeners report it.
 */
enum class DownloadStatus {
    NORMAL,
    WAIT,
    DOWNLOADING,
    STOP_DOWNLOAD,
    CANCEL_DOWNLOAD,
    DOWNLOAD_ERR,
    COMPLETE,
    INSTALLING,
    INSTALL_ERR,
    UNINSTALL
}
