package common

import o.AppDownloadState
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.PackageManagerUtils
import com.calvitia.sdk.EngineFacade
import com.easy.abroad.MainApplication
import com.easy.abroad.account.downloader.FetchHolder
import com.easy.abroad.account.downloader.EasyFetchDownloadListener
import com.easy.abroad.model.BasicAppInfoCard
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.FetchGroup
import com.tonyodev.fetch2.Request
import core.GmsInstaller
import helper.checkAndInstall
import helper.onDownloadClick
import helper.startDownload
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app store's download and install tasks. A card's APK (or the files of its Play delivery,
 * card.request) is downloaded with Fetch into one group per package, then installed into the
 * virtual space through PackageManagerUtils. Each package's status (the o.AppDownloadState codes: 1 wait,
 * 2 downloading, 3 download error, 4 installing, 5 install error, 6 installed, 7 updating,
 * 8 stopped) and progress are kept here for the cards, and every change goes to the
 * DownloadObserver listeners on the main thread.
 */
object AppDownloadManager {

    class Task(val card: BasicAppInfoCard, val entrance: String, val groupId: Int) {
        fun card(): BasicAppInfoCard = card
    }

    /** Told once the Google services the app needs are ready (see needsPrepare). */
    interface PrepareListener {
        fun onPrepared()
    }

    private val tasks = CopyOnWriteArrayList<Task>()
    private val states = ConcurrentHashMap<String, Pair<Int, Int>>()
    private val listeners = CopyOnWriteArrayList<DownloadStatusListener>()
    private val prepareListeners = CopyOnWriteArrayList<PrepareListener>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Status and progress of a package; without a task, 6 when the virtual space has it, else 0. */
    fun getStatus(packageName: String): Pair<Int, Int> =
        states[packageName] ?: ((if (isInstalled(packageName)) AppDownloadState.INSTALLED.code else AppDownloadState.NORMAL.code) to 0)

    fun getTasks(): List<Task> = tasks

    fun findCard(packageName: String): BasicAppInfoCard? =
        tasks.firstOrNull { it.card.packageName == packageName }?.card

    fun removeTask(packageName: String) {
        tasks.removeAll { it.card.packageName == packageName }
        states.remove(packageName)
    }

    /** True while a task waits, failed or was stopped, so that it can be resumed. */
    fun hasPendingTasks(): Boolean = tasks.any { getStatus(it.card.packageName).first in PENDING }

    /** Downloads again every waiting, failed or stopped task. */
    fun resumeAll() {
        tasks.filter { getStatus(it.card.packageName).first in PENDING }.forEach { download(it.card, it.entrance) }
    }

    /** The user asked for the app: the download checks of helper/AppDownloadHelper, then download. */
    fun install(card: BasicAppInfoCard, activity: AppCompatActivity, entrance: String) {
        onDownloadClick(card, activity, entrance)
    }

    /**
     * The user asked to update the app (更新). An installed app whose store version (the card's
     * versionCode) is newer than the installed one gets the checks of a download in
     * helper/AppDownloadHelper (components, free space; the callers ask for the login first, as
     * for a download) and then the store's version, installed over the old one as the Wi-Fi upgrade
     * job does. Any other card goes the way of install: an app with no newer version opens, and a
     * download under way stops.
     */
    fun startUpdate(card: BasicAppInfoCard, activity: AppCompatActivity, entrance: String) {
        val installed = runCatching { EngineFacade.getService().getPackageInfo(card.packageName, 0) }.getOrNull()
        if (card.appStatus == AppDownloadState.DOWNLOADING.code || card.appStatus == AppDownloadState.UPGRADING.code || installed == null || AppListUtils.versionCodeOf(installed) >= card.versionCode) {
            install(card, activity, entrance)
            return
        }
        checkAndInstall(card, activity) { startDownload(card, false, activity, entrance) }
    }

    /** Downloads the card's files and installs them into the virtual space. */
    fun download(card: BasicAppInfoCard, entrance: String) {
        val packageName = card.packageName
        val url = card.downloadUrl?.takeIf { it.isNotEmpty() } ?: card.hwDownloadUrl
        val dir = File(StoragePaths.getTempDir(MainApplication.getContext()), packageName).absolutePath
        val requests = card.request?.takeIf { it.isNotEmpty() }
            ?: if (url.isNullOrEmpty()) emptyList() else listOf(Request(url, "$dir/base.apk"))
        if (requests.isEmpty()) {
            setStatus(packageName, AppDownloadState.DOWNLOAD_ERROR.code, 0, DownloadStatus.DOWNLOAD_ERR)
            return
        }
        val groupId = packageName.hashCode()
        requests.forEach { it.groupId = groupId }
        removeTask(packageName)
        tasks.add(Task(card, entrance, groupId))
        // An installed app that is downloaded again is being updated.
        val downloading = if (isInstalled(packageName)) AppDownloadState.UPGRADING.code else AppDownloadState.DOWNLOADING.code
        setStatus(packageName, AppDownloadState.DOWNLOAD_WAIT.code, 0, DownloadStatus.WAIT)
        val fetch = FetchHolder.fetch
        fetch.addListener(object : EasyFetchDownloadListener(groupId, packageName) {
            override fun onProgress(groupId: Int, download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long, fetchGroup: FetchGroup) {
                if (groupId != downloadGroupId) return
                val progress = fetchGroup.groupDownloadProgress.coerceIn(0, 99)
                states[packageName] = downloading to progress
                post { listeners.forEach { it.onProgress(packageName, progress) } }
            }

            override fun onError(groupId: Int, download: Download, error: Error, throwable: Throwable?, fetchGroup: FetchGroup) {
                if (groupId != downloadGroupId) return
                fetch.removeListener(this)
                fetch.deleteGroup(groupId)
                setStatus(packageName, AppDownloadState.DOWNLOAD_ERROR.code, 0, DownloadStatus.DOWNLOAD_ERR)
            }

            override fun onCancelled(groupId: Int, download: Download, fetchGroup: FetchGroup) {
                if (groupId == downloadGroupId) fetch.removeListener(this)
            }

            override fun onCompleted(groupId: Int, download: Download, fetchGroup: FetchGroup) {
                // Acts once the whole group is done, not for each of its files.
                if (groupId != downloadGroupId || fetchGroup.groupDownloadProgress < 100) return
                fetch.removeListener(this)
                installFiles(packageName, fetchGroup.downloads.map { it.file })
            }
        })
        fetch.enqueue(requests)
        states[packageName] = downloading to 0
        post { listeners.forEach { it.onProgress(packageName, 0) } }
    }

    private fun installFiles(packageName: String, files: List<String>) {
        setStatus(packageName, AppDownloadState.INSTALLING.code, 100, DownloadStatus.INSTALLING)
        // A single APK installs from its file, split files from their folder.
        val path = if (files.size == 1) files[0] else File(files[0]).parent ?: files[0]
        PackageManagerUtils.enqueue(
            PackageManagerUtils.InstallTask(path, packageName),
            object : PackageManagerUtils.InstallListener {
                override fun onStatusChanged(installTask: PackageManagerUtils.InstallTask) {
                    when (installTask.status) {
                        PackageManagerUtils.InstallTask.STATUS_SUCCESS -> {
                            PackageManagerUtils.removeListener(packageName, this)
                            // The group's downloads go with their files, so that a later download of the
                            // package does not find them in its group.
                            FetchHolder.fetch.deleteGroup(packageName.hashCode())
                            setStatus(packageName, AppDownloadState.INSTALLED.code, 0, DownloadStatus.COMPLETE, path)
                            // The card keeps its data for the lists until they pick it up.
                            states.remove(packageName)
                        }
                        PackageManagerUtils.InstallTask.STATUS_FAILED -> {
                            PackageManagerUtils.removeListener(packageName, this)
                            setStatus(packageName, AppDownloadState.INSTALL_ERROR.code, 0, DownloadStatus.INSTALL_ERR, path)
                        }
                    }
                }
            })
    }

    /** Stops the package's download; the task stays so that it can be resumed (status 8). */
    fun stopDownload(card: BasicAppInfoCard) {
        val task = tasks.firstOrNull { it.card.packageName == card.packageName } ?: return
        FetchHolder.fetch.cancelGroup(task.groupId)
        setStatus(card.packageName, AppDownloadState.DOWNLOAD_STOP.code, getStatus(card.packageName).second, DownloadStatus.STOP_DOWNLOAD)
    }

    /** Removes the app from the virtual space. */
    fun uninstall(card: BasicAppInfoCard) {
        // The engine client's isInstalled(packageName) is its uninstall call.
        if (EngineFacade.getService().uninstallPackage(card.packageName)) {
            appRemoved(card.packageName)
        }
    }

    /** The app left the virtual space: its task and state are forgotten and the listeners told (UNINSTALL). */
    fun appRemoved(packageName: String) {
        onUninstalled(packageName)
        post { listeners.forEach { it.onStatusChanged(DownloadStatus.UNINSTALL, packageName, "") } }
    }

    /** Forgets the package's task and state; the lists call it when they hear UNINSTALL. */
    fun onUninstalled(packageName: String) {
        tasks.removeAll { it.card.packageName == packageName }
        states.remove(packageName)
    }

    /** Forgets finished states, so that they are read from the virtual space again. */
    fun refreshStatuses() {
        states.keys.filter { key -> tasks.none { it.card.packageName == key } }.forEach { states.remove(it) }
    }

    /**
     * For an app that needs Google Play services missing from the virtual space, starts preparing
     * them and returns true; the PrepareListeners are told when they are ready. Otherwise starts
     * the install at once, calls onStarted and returns false.
     */
    fun needsPrepare(card: BasicAppInfoCard, activity: AppCompatActivity, entrance: String, onStarted: () -> Unit): Boolean {
        if (!card.isRedirectGp || GmsInstaller.hasServices()) {
            install(card, activity, entrance)
            onStarted()
            return false
        }
        GmsInstaller.addListener(object : GmsInstaller.Listener {
            override fun onEvent(code: Int, total: Long) {
                if (code == GmsInstaller.CODE_PROGRESS) {
                    GmsInstaller.removeListener(this)
                    post { prepareListeners.forEach { it.onPrepared() } }
                } else if (code == GmsInstaller.CODE_ERROR || code == GmsInstaller.CODE_CANCELLED) {
                    GmsInstaller.removeListener(this)
                }
            }
        })
        if (!GmsInstaller.updating) GmsInstaller.refresh()
        return true
    }

    fun addPrepareListener(listener: PrepareListener) {
        prepareListeners.addIfAbsent(listener)
    }

    fun removePrepareListener(listener: PrepareListener) {
        prepareListeners.remove(listener)
    }

    fun addListener(listener: DownloadStatusListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: DownloadStatusListener) {
        listeners.remove(listener)
    }

    private fun isInstalled(packageName: String): Boolean =
        runCatching { EngineFacade.getService().isPackageInstalled(packageName) }.getOrDefault(false)

    private fun setStatus(packageName: String, status: Int, progress: Int, event: DownloadStatus, path: String = "") {
        states[packageName] = status to progress
        post { listeners.forEach { it.onStatusChanged(event, packageName, path) } }
    }

    private fun post(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    private val PENDING = setOf(AppDownloadState.DOWNLOAD_WAIT.code, AppDownloadState.DOWNLOAD_ERROR.code, AppDownloadState.DOWNLOAD_STOP.code)
}
