package common

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Moves the downloaded file to a path built from its folder and the package name, then installs it on the main thread
suspend fun renameToPackageName(application: DownloadContract.Item) {
    // filePath must contain "/"; with none, lastIndexOf gives -1 and substring throws.
    val path = application.filePath.substring(
        0, application.filePath.lastIndexOf("/")
    )
    val exchangeFilePath = path + "/" + (application as AppDownloadItem).appInfo.packageName
    var moved = false
    try {
        FileUtils.delete(exchangeFilePath)
        LogUtils.log(
            System.currentTimeMillis(),
            application.filePath, exchangeFilePath
        )

        FileTransfer.move(application.filePath, exchangeFilePath)
        moved = true

    } finally {
        // Deletes the source only if the move succeeded; otherwise filePath keeps its old value.
        if (moved) FileUtils.delete(application.filePath)
    }
    application.filePath = exchangeFilePath
    withContext(Dispatchers.Main) {
        DownloadCenter.install(DownloadCenter.INSTANCE, application)
    }
}
