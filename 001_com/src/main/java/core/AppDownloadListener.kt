/*
 * Listens to Fetch callbacks for one download group and drives AppDownloader's state for one
 * package. It relays progress, cleans up and reports on failure, and hands a finished download to
 * an installer. Every callback ignores events whose groupId differs from the downloadGroupId
 * passed to the base class. On completion, an original app's directory goes to
 * OriginalAppInstaller. Any other app first gets an InstallResultCallback registered with
 * AppInstaller and is then installed, so the result has a receiver before the install starts.
 */
package core

import app.PageCode
import common.EventTracker
import common.LogUtils
import com.easy.abroad.account.downloader.FetchHolder
import com.easy.abroad.account.downloader.EasyFetchDownloadListener
import com.easy.abroad.model.BasicAppInfoCard
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.FetchGroup
import kotlin.jvm.internal.Ref

/**
 * card supplies the reported fields and the request files deleted on failure; description supplies
 * the entrance used in reports and the app info checked on completion.
 */
class AppDownloadListener(
    private val card: BasicAppInfoCard,
    private val description: AppDownloader.DownloadTask,
    downloadGroupId: Int,
    packageName: String
) : EasyFetchDownloadListener(downloadGroupId, packageName) {

    override fun onProgress(
        groupId: Int,
        download: Download,
        etaInMilliSeconds: Long,
        downloadedBytesPerSecond: Long,
        fetchGroup: FetchGroup
    ) {
        if (groupId == downloadGroupId) {
            var progress = 0
            // A zero or negative group progress, such as -1, is passed on as 0, so the value sent
            // to AppDownloader is never below 0.
            if (fetchGroup.groupDownloadProgress > 0) {
                progress = fetchGroup.groupDownloadProgress
            }
            AppDownloader.updateProgress(
                AppDownloader.instance,
                packageName,
                progress
            )
        }
    }

    override fun onError(
        groupId: Int,
        download: Download,
        error: Error,
        throwable: Throwable?,
        fetchGroup: FetchGroup
    ) {
        if (groupId == downloadGroupId) {
            val downloader = AppDownloader.instance

            // The listener is dropped and the whole Fetch group deleted before any reporting, so
            // the failed group gets no further handling here.
            downloader.unregisterFetchListener(this)

            FetchHolder.getFetch().deleteGroup(groupId)

            // The message bundles the throwable's message and full stack trace; with a null
            // throwable both parts read as the text null.
            val errorMessage = Ref.ObjectRef<String>().apply {
                this.element = "position = 3\nThrowable msg = ${throwable?.message}\n" +
                        "throwable.printStackTrace() = ${throwable?.stackTraceToString()}"
            }
            EventTracker.report(
                this,
                "A22120",
                DownloadErrorParams(
                    description,
                    download,
                    errorMessage
                )
            )

            // The lambda fills the report parameters from the card; a null download URL or
            // throwable message becomes an empty string.
            EventTracker.report(
                card,
                "A61002"
            ) { params: MutableMap<String, String>, info: BasicAppInfoCard ->
                params["downloadAppEntrance"] = description.entrance()
                params["pkgName"] = info.packageName
                params["appVersion"] = info.versionCode.toString()
                params["url"] = info.downloadUrl ?: ""
                params["pkgSize"] = info.apkFileSize.toString()
                params["pageSource"] =
                    PageCode.fromEntrance(description.entrance())
                params["errorMessage"] = throwable?.message ?: ""
                params["appSearchChannel"] = "2"
            }
            // AppDownloader gets the throwable's message, or the fixed text "download error" when
            // there is none.
            AppDownloader.onDownloadFailed(
                downloader,
                packageName,
                throwable?.message ?: "download error"
            )
            // Partially downloaded request files are deleted; a null request list skips this.
            card.request?.forEach { request ->
                Unsafe.delete(request.file)
            }

            // The lambda's description is the task found for packageName, not the constructor
            // field; removing it comes last, after reporting and file deletion.
            AppDownloader
                .findTask(AppDownloader.instance, packageName)?.let { description ->
                    AppDownloader.removeTask(AppDownloader.instance, AppDownloader.taskList(), description)
                }
        }
    }

    override fun onCancelled(groupId: Int, download: Download, fetchGroup: FetchGroup) {
        // The base handler always runs, but only this listener's own group unregisters it.
        super.onCancelled(groupId, download, fetchGroup)
        if (groupId == downloadGroupId) {
            AppDownloader.instance.unregisterFetchListener(this)
        }
    }

    override fun onCompleted(groupId: Int, download: Download, fetchGroup: FetchGroup) {
        // A completed file in a group still below 100 is ignored, so installing waits until every
        // file in the group has finished.
        if (groupId == downloadGroupId
            && fetchGroup.groupDownloadProgress == 100
        ) {
            LogUtils.log(
                groupId,
                downloadGroupId,
                fetchGroup.id,
                packageName
            )
            val downloader = AppDownloader.instance
            // When the first value read for the package is 0, nothing is reported or installed,
            // and the listener stays registered.
            if ((downloader.read(packageName).first as Number).toInt() == 0) return
            EventTracker.report(
                card,
                "A61001",
                DownloadCompleteParams(description)
            )
            AppDownloader.onDownloadCompleted(
                downloader, packageName, card
            )
            downloader.recordDownloaded(card)
            val filePath = download.file
            // The last slash marks the containing directory, e.g. "/d/apps/pkg/base.apk" gives
            // "/d/apps/pkg".
            val last = filePath.lastIndexOf("/")
            // Original apps install from the directory through OriginalAppInstaller. They unregister
            // this listener and return before an install callback is added.
            if (description.appInfo()?.isOriginalApp == true) {
                // Unlike the normal path, the task is removed at once here rather than when an
                // install result arrives.
                downloader.registerOriginalApp(card)
                AppDownloader
                    .findTask(downloader, packageName)?.let { pending ->
                        AppDownloader.removeTask(downloader, AppDownloader.taskList(), pending)
                    }
                val dirPath = filePath.substring(0, last)
                OriginalAppInstaller.instance.install(dirPath)
                downloader.unregisterFetchListener(this)
                return
            }

            // The callback is keyed by package name and added before install is called, so the
            // result is handled by InstallResultCallback.
            AppInstaller.instance
                .addCallback(
                    card.packageName,
                    InstallResultCallback(
                        card
                    )
                )
            downloader
                .unregisterFetchListener(this)

            val dirPath = filePath.substring(0, last)
            AppInstaller.instance
                .install(
                    AppInstaller.InstallSession(
                        dirPath,
                        packageName
                    )
                )
        }
    }
}
