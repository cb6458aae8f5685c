/*
 * Handles the install result for one card's package and closes out the download flow. Status 2 and
 * status 3 take the same steps: they tell AppDownloader of success or failure, remove this
 * callback, clear installingPackage if it names this package, remove the task, and delete the
 * request files on the IO dispatcher. Any other status does nothing and leaves the callback
 * registered.
 */
package core

import common.JsonUtils
import common.LogUtils
import android.text.TextUtils
import com.easy.abroad.model.BasicAppInfoCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InstallResultCallback(private val card: BasicAppInfoCard) :
    AppInstaller.Callback {
    override fun onInstallResult(bar: AppInstaller.InstallSession) {
        // 2: install succeeded, 3: install failed
        when (bar.status) {
            2 -> {
                LogUtils.log(
                    "STATUS_INSTALL_SUCCESS",
                    JsonUtils.toJson(bar)
                )
                val downloader = AppDownloader.instance
                // A null session package name is passed on as the empty string.
                AppDownloader.onInstallSuccess(downloader, bar.packageName ?: "")

                // On success the callback is removed under the session's package name.
                AppInstaller.instance
                    .removeCallback(bar.packageName ?: "", this)

                // The marker is cleared only when it names this package, so a different package's
                // install marker is left in place; TextUtils.equals also counts two nulls as
                // equal.
                if (TextUtils.equals(
                        bar.packageName,
                        downloader.installingPackage
                    )
                ) {
                    downloader.installingPackage = null
                }

                AppDownloader
                    .findTask(
                        downloader,
                        bar.packageName ?: ""
                    )?.let { description ->
                        AppDownloader.removeTask(
                            downloader,
                            AppDownloader.taskList(),
                            description
                        )
                    }

                // Remove the downloaded files in the background
                GlobalScope.launch(Dispatchers.IO) {
                    // Each deletion has its own try, so one failing file is logged and the
                    // remaining files are still deleted.
                    card.request?.forEach { request ->
                        try {
                            Unsafe.delete(request.file)
                        } catch (e: Exception) {
                            LogUtils.logError(e)
                        }
                    }
                }
            }
            3 -> {
                LogUtils.log(
                    "STATUS_INSTALL_FAILED",
                    JsonUtils.toJson(bar)
                )
                val downloader = AppDownloader.instance
                // The failure carries the session's message to AppDownloader.
                AppDownloader.onInstallFailed(downloader, bar.packageName ?: "", bar.message)

                // On failure the callback is removed under the card's package name.
                AppInstaller.instance
                    .removeCallback(card.packageName, this)

                if (TextUtils.equals(
                        bar.packageName,
                        downloader.installingPackage
                    )
                ) {
                    downloader.installingPackage = null
                }
                // The task is looked up under the session's package name, or the empty string if
                // it is null.
                AppDownloader
                    .findTask(
                        downloader,
                        bar.packageName ?: ""
                    )?.let { description ->
                        AppDownloader.removeTask(
                            downloader,
                            AppDownloader.taskList(),
                            description
                        )
                    }

                // Remove the downloaded files in the background
                GlobalScope.launch(Dispatchers.IO) {
                    // Cleanup matches the success branch, running on the IO dispatcher off the
                    // callback's thread.
                    card.request?.forEach { request ->
                        try {
                            Unsafe.delete(request.file)
                        } catch (e: Exception) {
                            LogUtils.logError(e)
                        }
                    }
                }
            }
        }
    }
}
