/*
 * Installs a downloaded bundle package. If any entry in the save directory is not a folder, the
 * task goes to the plain APK install on the main thread. Otherwise one folder must be named after
 * the app's package name, or an event is reported and the install fails. Each folder's contents
 * are then installed on the main thread: as a directory when it holds several files, or as files
 * when it holds one.
 */
package app

import common.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 处理捆绑安装包
 */
suspend fun CoroutineScope.installBundle(binder: Downloader.Task) {
    // 捆绑安装包 files
    val files = FileHelper.listFiles(binder.savePath())
    // On an empty listing, all is true, so an empty save directory skips this branch and then
    // fails the package-name check below as a wrong bundle.
    if (!files.all { FileHelper.isDir(it) }) {
        withContext(Dispatchers.Main) { BundleInstaller.installApk(binder) }
        return
    }
    // 包名对不上
    if (!files.any { FileHelper.getFileName(it.absolutePath) == (binder as AppDownloadTask).appInfo().packageName }) {
        EventTracker.report(this, "A22120") { params, _ ->
            params["appVersion"] = (binder as AppDownloadTask).appInfo().versionName.orEmpty()
            params["url"] = binder.url().orEmpty()
            params["pkgName"] = (binder as AppDownloadTask).appInfo().packageName.orEmpty()
        }
        // 错误的安装包
        BundleInstaller.onInstallFailed((binder as AppDownloadTask).appInfo().packageName, "错误的安装包")
        return
    }
    // The returns inside this inline loop leave installBundle itself, so an empty folder stops the
    // remaining folders, while earlier folders have already been passed to the installer.
    files.forEachIndexed { _, it ->
        // 文件夹名
        val md5 = FileHelper.getFileName(it.absolutePath)
        // 包 files
        val files = FileHelper.listFiles(it.path)
        if (files.isEmpty()) {
            val exceptionData: String? = "position = 8\nThrowable msg = 捆绑安装包内文件夹为空\nthrowable.printStackTrace() = "
            EventTracker.report(this, "A22120") { params, _ ->
                params["appVersion"] = (binder as AppDownloadTask).appInfo().versionName.orEmpty()
                params["url"] = binder.url().orEmpty()
                params["pkgName"] = (binder as AppDownloadTask).appInfo()?.packageName.orEmpty()
                params["exceptionData"] = exceptionData?.let { data -> TextHelper.truncate(data, 2048) }.toString()
            }
            // 捆绑安装包内文件夹为空
            BundleInstaller.onInstallFailed((binder as AppDownloadTask).appInfo().packageName, "捆绑安装包内文件夹为空")
            return
        }
        // 复制包信息
        val buryParams = (binder as AppDownloadTask).appInfo().copy(packageName = md5)
        // 多个文件
        if (files.size > 1) {
            withContext(Dispatchers.Main) { BundleInstaller.installDir(buryParams, binder, it) }
        } else {
            withContext(Dispatchers.Main) { BundleInstaller.installFiles(buryParams, binder, files) }
        }
    }
}
