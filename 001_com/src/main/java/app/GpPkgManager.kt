/*
 * Keeps a set of packages, listed by the server and cached in MMKV, installed and at the listed
 * versions inside the EngineFacade service, using ApkDownloader to fetch and ApkInstaller to
 * install. initAutoUpgrade must run first: it fills gpApps and vendingCard from the cache, then
 * refreshes them from the server or schedules an upgrade. Each download reports back through the
 * Listener methods. The upgradeStarted flag decides whether a report belongs to installTasks (the
 * app batch) or vendingTasks (the lone com.android.vending download). Progress, start, completion
 * and error codes all reach registered Callbacks through one onProgress channel.
 */
package app

import common.AppExecutors
import common.AppProcess
import common.ApiClient

import common.JsonUtils
import common.LogUtils
import android.annotation.SuppressLint
import android.content.pm.PackageInfo
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.easy.abroad.model.GpAppCard
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.pow

object GpPkgManager : ApkDownloader.Listener {
    const val CODE_START = 100
    const val CODE_COMPLETE = 101
    const val CODE_ERROR = -2
    const val CODE_INSTALL_ERROR = -3
    const val PROGRESS_NONE = -1
    private const val FLAG_ZERO = 0
    private const val FLAG_ONE = 1
    private const val FLAG_TWO = 2
    private const val TAG = "OOC-GpPkgManager"

    /**
     * Card for com.android.vending, held apart from gpApps so it can be downloaded on its own once
     * every other listed app is installed.
     */
    private var vendingCard: GpAppCard? = null
    private var gpApps: MutableList<GpAppCard> = mutableListOf()
    private val installTasks = mutableListOf<GpAppDownloadTask>()
    private val vendingTasks = mutableListOf<GpAppDownloadTask>()
    private val callbacks = CopyOnWriteArrayList<Callback>()

    /**
     * Returned by initAutoUpgrade; true once a cached list was read, the server list was loaded,
     * or the auto-download mark is set.
     */
    private var pendingUpgrade = false
    /**
     * True while the app batch owns the download listener; when false, listener events are taken
     * as belonging to the vending download.
     */
    private var upgradeStarted = false
    private var vendingDownloading = false
    private var allInstalledChecked = false
    /**
     * Highest percentage already sent to callbacks; starting at -1 lets a first report of 0
     * through.
     */
    private var lastProgress = PROGRESS_NONE
    /**
     * Squared to give the retry delay in seconds in error().
     */
    private var backoffFactor = 0f

    /**
     * True when no server list has ever been cached, since loadGpApps writes the key only after a
     * successful response.
     */
    val isCacheEmpty: Boolean
        get() = TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("gp_app_list_cache"))

    private fun setGpApps(list: MutableList<GpAppCard>) { gpApps = list }

    /**
     * Reads the cache before any network call, so gpApps is usable even if loadGpApps later fails.
     * With the mark set, the list is refreshed only when isUninstalled returns true for both
     * com.google.android.gms and com.android.vending; otherwise the mark is cleared and the
     * upgrade starts at once, on this coroutine's thread.
     */
    suspend fun initAutoUpgrade(): Boolean {
        GpInitializer.prepare()
        val mmkv = MMKV.defaultMMKV()
        val cache = mmkv.decodeString("gp_app_list_cache")
        if (!cache.isNullOrEmpty()) {
            gpApps = JsonUtils.fromJsonList(cache, GpAppCard::class.java)
            vendingCard = gpApps.firstOrNull { it.packageName == "com.android.vending" }
            gpApps.removeIf { it.packageName == "com.android.vending" }
            this.pendingUpgrade = true
        }
        if (MMKV.mmkvWithID("mark").decodeBool("should_auto_download_2_light_house", false)) {
            val pm = EngineFacade.getService()
            val gmsInstalled = pm.isUninstalled("com.google.android.gms")
            val vendingInstalled = pm.isUninstalled("com.android.vending")
            if (gmsInstalled && vendingInstalled) {
                loadGpApps()
            } else {
                MMKV.mmkvWithID("mark").encode("should_auto_download_2_light_house", false)
                scheduleUpgrade()
            }
            Log.i(TAG, "init: start auto upgrade to light house: $gmsInstalled ; $vendingInstalled")
            this.pendingUpgrade = true
        } else {
            loadGpApps()
        }
        Log.i(TAG, "init: ${this.pendingUpgrade}")
        return this.pendingUpgrade
    }

    private suspend fun loadGpApps() {
        try {
            val response = ApiClient.service()
                .getGpApplication(Build.VERSION.SDK_INT)
            if (response.isSucceed && response.data != null) {
                // The server list replaces the cached one, and the full list is written back
                // to the cache before the vending entry is taken out.
                setGpApps(response.data!! as MutableList<GpAppCard>)
                vendingCard = gpApps.firstOrNull { it.packageName == "com.android.vending" }
                MMKV.defaultMMKV().encode("gp_app_list_cache",
                    JsonUtils.toJson(gpApps))
                gpApps.removeIf { it.packageName == "com.android.vending" }
                checkGpAppVersions()
                if (allGpAppsInstalled() && !EngineFacade.getService()
                        .isPackageInstalled("com.android.vending")) {
                    downloadVending()
                }
                pendingUpgrade = true
            }
        } catch (e: Exception) {
            // a failed request keeps the cached list
        }
    }

    val isPendingUpgrade: Boolean
        get() = this.pendingUpgrade

    /**
     * Runs in list order and blocks on each getPackageInfo call; a package with no PackageInfo is
     * skipped.
     */
    private fun checkGpAppVersions() {
        gpApps.removeIf { it.packageName == "com.android.vending" }
        gpApps.forEach { gpApp ->
            Log.i(TAG, "doBackgroundUpgradeIfNeed: start getPackageInfo")
            // reports an ANR if the sdk does not answer within 10 seconds
            val detector = AppExecutors.scheduler()
                .schedule(Runnable { reportAnr() }, 10L, TimeUnit.SECONDS)
            val info: PackageInfo? = EngineFacade.getService().getPackageInfo(gpApp.packageName, 0)
            detector.cancel(true)
            info?.let {
                val oldVersion = VersionUtils.getVersionCode(it)
                Log.i(TAG, "doBackgroundUpgradeIfNeed: pkg -> ${gpApp.packageName}, oldVersion -> $oldVersion")
                // Any mismatch triggers a download: installed 100 against listed 120 gives
                // FLAG_ONE, installed 130 gives FLAG_TWO, and only an equal version leaves
                // FLAG_ZERO.
                val newerVersion = oldVersion < gpApp.versionCode
                val olderVersion = oldVersion > gpApp.versionCode
                var upgradeState = FLAG_ZERO
                if (newerVersion) {
                    Log.i(TAG, "doBackgroundUpgradeIfNeed: pkg -> ${it.packageName}, oldVersion -> $oldVersion, newVersion -> ${gpApp.versionCode}")
                    upgradeState = FLAG_ONE
                } else if (olderVersion) {
                    Log.i(TAG, "doBackgroundUpgradeIfNeed: pkg -> ${it.packageName}, oldVersion -> $oldVersion, newVersion -> ${gpApp.versionCode}")
                    upgradeState = FLAG_TWO
                }
                if (upgradeState != FLAG_ZERO) {
                    // A mismatch on com.google.android.gms drops every queued batch download, sets
                    // the mark and hands over to scheduleUpgrade, which wipes the packages before
                    // reinstalling. The loop still goes on to the remaining apps afterwards.
                    if (TextUtils.equals(gpApp.packageName, "com.google.android.gms") &&
                        EngineFacade.getService().isPackageInstalled("com.google.android.gms")) {
                        Log.i(TAG, "doBackgroundUpgradeIfNeed: downgrade to lighthouse v214816090")
                        synchronized(installTasks) {
                            installTasks.forEach { task ->
                                ApkDownloader.cancel(task)
                            }
                        }
                        resetUpgrade()
                        MMKV.mmkvWithID("mark").encode("should_auto_download_2_light_house", true)
                        scheduleUpgrade()
                    } else {
                        this.upgradeStarted = true
                        downloadGpApp(gpApp)
                    }
                }
            }
        }
    }

    private fun reportAnr() {
        Log.i(TAG, "doBackgroundUpgradeIfNeed: sdk getPackageInfo anr")
        LogUtils.record("sdk getPackageInfo anr")
        CrashReport.postException(4, "ANR Exception", "sdk getPackageInfo anr", "", emptyMap())
    }

    fun addCallback(activity: Callback) { callbacks.add(activity) }
    fun removeCallback(activity: Callback) { callbacks.remove(activity) }

    /**
     * Once a full pass succeeds the answer is cached as true for the life of the process. An
     * exception during the pass is reported, and the list is then also treated as installed.
     */
    fun allGpAppsInstalled(): Boolean {
        if (allInstalledChecked) return true
        try {
            for (gpApp in gpApps) {
                if (!EngineFacade.getService().isPackageInstalled(gpApp.packageName)) return false
            }
        } catch (e: Exception) { 
            CrashHandler.handle(e)
        }
        allInstalledChecked = true
        return true
    }

    fun isUpgradeStarted(): Boolean = upgradeStarted

    /**
     * Locks the whole object, so two callers cannot both start a batch; does nothing while an
     * upgrade is already running.
     */
    fun checkInstalled() = synchronized(this) {
        if (!upgradeStarted) installMissingGpApps(false)
    }

    /**
     * Starts at most one vending download at a time and quietly returns if the card was never
     * loaded.
     */
    fun downloadVending() {
        Log.d(TAG, "downloadVendingIfNeed() called")
        if (vendingDownloading || EngineFacade.getService().isPackageInstalled("com.android.vending")) return
        val card = vendingCard ?: return
        vendingDownloading = true
        val task = GpAppDownloadTask(card)
        synchronized(vendingTasks) { vendingTasks.add(task) }
        ApkDownloader.download(task, this)
    }

    private fun installMissingGpApps(force: Boolean) {
        gpApps.forEach { if (!EngineFacade.getService().isPackageInstalled(it.packageName)) {
            this.upgradeStarted = true
            downloadGpApp(it)
        } }
    }

    private fun downloadGpApp(gpAppCard: GpAppCard) {
        Log.d(TAG, "downloadGpApp() called with: gpAppCard = $gpAppCard")
        val task = GpAppDownloadTask(gpAppCard)
        synchronized(installTasks) { installTasks.add(task) }
        ApkDownloader.download(task, this)
    }

    /**
     * Sums bytes over every batch task, not only the reporting one, against the card-declared apk
     * sizes. For example, 30 MB done of 120 MB declared gives 25, sent only if above lastProgress,
     * so the reported value never goes down. Vending downloads are ignored because upgradeStarted
     * is false for them.
     */
    override fun progress(task: ApkDownloader.Task, current: Long, total: Long) {
        if (!upgradeStarted) return
        var totalSize = 0L
        val progressTotal = synchronized(installTasks) {
            var sum = 0L
            installTasks.forEach { sum += it.downloadedBytes(); totalSize += it.gpAppCard().apkFileSize }
            sum
        }
        // Guards the division when no task declares a size.
        if (totalSize == 0L) return
        val percent = (progressTotal * 100 / totalSize).toInt()
        if (percent > lastProgress) {
            lastProgress = percent
            callbacks.forEach { it.onProgress(percent, totalSize) }
        }
    }

    /**
     * One failed task cancels the whole batch. With the mark set, the batch is retried after a
     * delay; otherwise callbacks get CODE_ERROR.
     */
    override fun error(task: ApkDownloader.Task, e: Throwable) {
        Log.e(TAG, "error() called with: task = $task", e)
        if (upgradeStarted) {
            synchronized(installTasks) { installTasks.forEach { ApkDownloader.cancel(it) } }
            resetUpgrade()
            if (MMKV.mmkvWithID("mark").decodeBool("should_auto_download_2_light_house", false)) {
                // retry with a growing delay, starting over after a few attempts
                if (backoffFactor++ > 3) backoffFactor = 0f
                val multiple = backoffFactor.pow(2).toLong()
                scheduleUpgrade(multiple * 1000)
            } else callbacks.forEach { it.onProgress(CODE_ERROR, 0L) }
        } else clearVendingState()
    }

    /**
     * Installs nothing until every task in the active list is in state FLAG_TWO. The list is
     * captured at entry, so the install callback still cleans up the right list after
     * upgradeStarted changes.
     */
    @SuppressLint("NewApi")
    override fun completed(task: ApkDownloader.Task) {
        Log.d(TAG, "completed() called with: task = $task")
        val isUpgrade = upgradeStarted
        val taskList = if (isUpgrade) installTasks else vendingTasks
        synchronized(taskList) {
            if (taskList.all { it.state() == FLAG_TWO }) {
                if (isUpgrade) callbacks.forEach { it.onProgress(CODE_START, 0L) }
                val actionBars = mutableListOf<ApkInstaller.InstallItem>()
                taskList.forEach {
                    actionBars.add(ApkInstaller.InstallItem(it.filePath(), it.gpAppCard().packageName))
                }
                // Downloaded files are deleted and state is reset before the result is examined,
                // so a failed install leaves nothing to resume. A true result is handled as
                // failure.
                ApkInstaller.install(actionBars, true) {
                    synchronized(taskList) {
                        taskList.forEach { FileUtils.deleteFile(File(it.filePath())) }
                    }
                    if (isUpgrade) resetUpgrade() else clearVendingState()
                    if (it) {
                        actionBars.forEach {
                            Log.i(TAG, "completed: install error, app -> $it")
                        }
                        if (isUpgrade) callbacks.forEach { it.onProgress(CODE_INSTALL_ERROR, 0L) }
                    } else if (isUpgrade && allGpAppsInstalled()) {
                        actionBars.forEach {
                            Log.i(TAG, "completed: install success, app -> $it")
                            val info: PackageInfo? = EngineFacade.getService().getPackageInfo(it.packageName(), 0)
                            info?.let { pkgInfo ->
                                if (TextUtils.equals(pkgInfo.packageName, "com.google.android.gms")) {
                                    // When the installed com.google.android.gms has exactly this
                                    // version code, the staged files are moved in and the mark is
                                    // cleared, which stops the error-driven retries.
                                    // GmsConfig.update runs for any installed version of that
                                    // package.
                                    if (VersionUtils.getVersionCode(pkgInfo) == 214816090L) {
                                        migrateLighthouseData()
                                        MMKV.mmkvWithID("mark").encode("should_auto_download_2_light_house", false)
                                    }
                                    AppExecutors.scheduler().execute { GmsConfig.update() }
                                }
                            }
                        }
                        callbacks.forEach { it.onProgress(CODE_COMPLETE, 0L) }
                    }
                }
            }
        }
    }

    /**
     * Sets upgradeStarted before the work, so listener events during the wipe and reinstall are
     * counted as batch events. After the three packages are uninstalled, installMissingGpApps
     * finds them missing and downloads them again.
     */
    private fun scheduleUpgrade(delayMs: Long = 0L) {
        this.upgradeStarted = true
        val task = Runnable {
            prepareUpgradeLogged()
            installMissingGpApps(true)
        }
        if (delayMs == 0L) task.run() else AppExecutors.scheduler().schedule(task, delayMs, TimeUnit.MILLISECONDS)
    }

    /**
     * Does the work only while the need_upgrade_lighthouse key is absent or true. It stages three
     * data files into cache/lh_temp, then uninstalls the three packages, but only when the
     * com.google.android.gsf directory exists. Any exception is recorded, and the packages may
     * then remain installed.
     */
    private fun prepareUpgradeQuiet() {
        try {
            if (MMKV.defaultMMKV().getBoolean("need_upgrade_lighthouse", true)) {
                val gsfDir = EngineFacade.getService().getPackageDir("com.google.android.gsf", EngineFacade.DIR_SDCARD_EXTERNAL_OBB)
                if (gsfDir.exists()) {
                    LogUtils.record("prepare upgrade lighthouse -> ${gsfDir.absolutePath}")
                    val gmsDir = EngineFacade.getService().getPackageDir("com.google.android.gms", EngineFacade.DIR_SDCARD_EXTERNAL_OBB)
                    val tempDir = File(AppProcess.context().cacheDir, "lh_temp").apply { if (!exists()) mkdirs() }
                    FileUtils.copyFile(File(gsfDir, "databases/gservices.db"), File(tempDir, "old_gservices.db"))
                    FileUtils.copyFile(File(gmsDir, "shared_prefs/Checkin.xml"), File(tempDir, "old_Checkin.xml"))
                    FileUtils.copyFile(File(gsfDir, "shared_prefs/CheckinService.xml"), File(tempDir, "old_CheckinService.xml"))
                    EngineFacade.getService().uninstallPackage("com.google.android.gsf")
                    EngineFacade.getService().uninstallPackage("com.google.android.gms")
                    EngineFacade.getService().uninstallPackage("com.android.vending")
                }
            }
        } catch (e: Exception) { LogUtils.recordException(e) }
    }

    /**
     * Copies only the source files that exist into cache/lh_temp, for migrateLighthouseData to
     * pick up after reinstall. It also deletes the two com.google.android.gms.appid files in the
     * directory of every installed package.
     */
    private fun prepareUpgradeLogged() {
        try {
            try {
                val gsfDir = EngineFacade.getService().getPackageDir("com.google.android.gsf", EngineFacade.DIR_SDCARD_EXTERNAL_OBB)
                Log.i(TAG, "prepareUpgradeLighthouse: gsfDataDir.exists() -> ${gsfDir.exists()}")
                if (gsfDir.exists()) {
                    Log.d(TAG, "prepare upgrade lighthouse -> ${gsfDir.absolutePath}")
                    val gmsDir = EngineFacade.getService().getPackageDir("com.google.android.gms", EngineFacade.DIR_SDCARD_EXTERNAL_OBB)
                    val tempDir = File(AppProcess.context().cacheDir, "lh_temp").apply { if (!exists()) mkdirs() }
                    val db = File(gsfDir, "databases/gservices.db")
                    val checkin = File(gmsDir, "shared_prefs/Checkin.xml")
                    val checkinService = File(gsfDir, "shared_prefs/CheckinService.xml")
                    Log.i(TAG, "prepareUpgradeLighthouse: ${db.canonicalPath}, length -> ${db.length()}")
                    Log.i(TAG, "prepareUpgradeLighthouse: ${checkin.canonicalPath}, length -> ${checkin.length()}")
                    Log.i(TAG, "prepareUpgradeLighthouse: ${checkinService.canonicalPath}, length -> ${checkinService.length()}")
                    val db2 = File(tempDir, "old_gservices.db")
                    val checkin2Renamed = File(tempDir, "old_Checkin.xml")
                    val checkinService2Renamed = File(tempDir, "old_CheckinService.xml")
                    if (db.exists()) {
                        FileUtils.copyFile(File(gsfDir, "databases/gservices.db"), db2)
                        Log.i(TAG, "prepareUpgradeLighthouse: ${db2.canonicalPath}, length -> ${db2.length()}")
                    }
                    if (checkin.exists()) {
                        FileUtils.copyFile(File(gmsDir, "shared_prefs/Checkin.xml"), checkin2Renamed)
                        Log.i(TAG, "prepareUpgradeLighthouse: ${checkin2Renamed.canonicalPath}, length -> ${checkin2Renamed.length()}")
                    }
                    if (checkinService.exists()) {
                        FileUtils.copyFile(File(gsfDir, "shared_prefs/CheckinService.xml"), File(tempDir, "old_CheckinService.xml"))
                        Log.i(TAG, "prepareUpgradeLighthouse: ${checkinService2Renamed.canonicalPath}, length -> ${checkinService2Renamed.length()}")
                    }
                    EngineFacade.getService().getInstalledPackageNames().forEach { uid ->
                        val root = EngineFacade.getService().getPackageDir(uid, EngineFacade.DIR_SDCARD_EXTERNAL_OBB)
                        val appId = File(root, "shared_prefs/com.google.android.gms.appid.xml")
                        val appIdNoBackup = File(root, "no_backup/com.google.android.gms.appid-no-backup")
                        FileUtils.deleteFile(appId)
                        FileUtils.deleteFile(appIdNoBackup)
                    }
                }
            } catch (e: Exception) { Log.e(TAG, "prepareUpgradeLighthouse: ", e) }
        } finally {
            // In finally, so the three packages are uninstalled even when staging throws or the
            // com.google.android.gsf directory is missing.
            EngineFacade.getService().uninstallPackage("com.google.android.gsf")
            EngineFacade.getService().uninstallPackage("com.google.android.gms")
            EngineFacade.getService().uninstallPackage(FirstSDK.VENDING_PACKAGE)
        }
    }

    /**
     * Must follow a staging pass: the files go into the new com.google.android.gms directory under
     * old_ names, and the staging directory is then removed, so a second call finds nothing. If
     * cache/lh_temp is absent, nothing is copied.
     */
    private fun migrateLighthouseData() {
        try {
            val gmsDir = EngineFacade.getService().getPackageDir("com.google.android.gms", EngineFacade.DIR_SDCARD_EXTERNAL_OBB)
            val tempDir = File(AppProcess.context().cacheDir, "lh_temp")
            Log.i(TAG, "migrateToLighthouseData: tempDir.exists() -> ${tempDir.exists()}")
            Log.i(TAG, "migrateToLighthouseData: lighthouseDir -> ${gmsDir.canonicalPath}")
            if (tempDir.exists()) {
                val db2 = File(tempDir, "old_gservices.db")
                val checkin2Renamed = File(tempDir, "old_Checkin.xml")
                val checkinService2Renamed = File(tempDir, "old_CheckinService.xml")
                val migratedDb = File(gmsDir, "databases/old_gservices.db")
                val migratedCheckin = File(gmsDir, "shared_prefs/old_Checkin.xml")
                val migratedCheckinService = File(gmsDir, "shared_prefs/old_CheckinService.xml")
                Log.i(TAG, "migrateToLighthouseData: gsServiceDb.length() -> ${db2.length()}")
                Log.i(TAG, "migrateToLighthouseData: checkin.length() -> ${checkin2Renamed.length()}")
                Log.i(TAG, "migrateToLighthouseData: checkinService.length() -> ${checkinService2Renamed.length()}")
                FileUtils.copyFile(db2, migratedDb)
                FileUtils.copyFile(checkin2Renamed, migratedCheckin)
                FileUtils.copyFile(checkinService2Renamed, migratedCheckinService)
                Log.i(TAG, "migrateToLighthouseData: newGsServiceDb.length() -> ${migratedDb.length()}")
                Log.i(TAG, "migrateToLighthouseData: newCheckin.length() -> ${migratedCheckin.length()}")
                Log.i(TAG, "migrateToLighthouseData: newCheckinService.length() -> ${migratedCheckinService.length()}")
                // Reached only if all three copies returned without throwing; otherwise the
                // staging directory stays for a later call.
                FileUtils.deleteDir(tempDir)
            }
        } catch (e: Exception) { Log.e(TAG, "migrateToLighthouseData: ", e) }
    }

    /**
     * Clearing installTasks and upgradeStarted together lets the next batch start cleanly and
     * makes progress start again from -1.
     */
    private fun resetUpgrade() {
        lastProgress = PROGRESS_NONE
        synchronized(installTasks) { installTasks.clear() }
        this.upgradeStarted = false
    }

    private fun clearVendingState() {
        synchronized(vendingTasks) { vendingTasks.clear() }
        vendingDownloading = false
    }

    /**
     * Cancels both the batch and the vending download and resets all task state, but leaves
     * gpApps, vendingCard and the MMKV mark untouched.
     */
    fun cancelAll() {
        synchronized(installTasks) {
            installTasks.forEach { ApkDownloader.cancel(it) }
            installTasks.clear()
        }
        this.upgradeStarted = false
        synchronized(vendingTasks) { vendingTasks.forEach { ApkDownloader.cancel(it) } }
        clearVendingState()
    }

    /**
     * code is either a percentage from 0 to 100 or one of the CODE_ constants; totalSize is
     * non-zero only for percentage reports.
     */
    fun interface Callback {
        fun onProgress(code: Int, totalSize: Long)
    }
}
