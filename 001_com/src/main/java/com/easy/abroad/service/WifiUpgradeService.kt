/*
 * Runs a periodic job that upgrades installed apps while the device is on Wi-Fi and a stored
 * switch is on. onStartJob checks the switch, the network type and the cached app list right away.
 * It then loads cards on an IO coroutine and starts downloads on the main thread, tagging each
 * with entrance code 71100, and registers itself for download and network events. Network
 * callbacks stop the tagged downloads when Wi-Fi is lost, and status callbacks end the job once no
 * other tagged task is still active. jobParams is the shared state that lets finishJob call
 * jobFinished at most once per start.
 */
package com.easy.abroad.service

import android.app.AlarmManager
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Intent
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener
import com.easy.abroad.viewmodels.ThirdAppViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.PageCode
import core.AppCardRepository
import common.AppDownloadManager
import common.DownloadStatus
import common.AppProcess
import common.DownloadStatusListener
import common.JobSchedulingHelper
import common.LogUtils.debug as log

/**
 * 仅在 wifi 的情况下，开始升级应用
 */
class WifiUpgradeService : JobService(), OnNetworkStatusChangedListener, DownloadStatusListener {

    /**
     * Cancelled in onDestroy, so card loading that has not finished stops when the service is
     * destroyed.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var jobParams: JobParameters? = null

    override fun onStartJob(params: JobParameters?): Boolean {
        // The params are kept so that the early exits and the later download callbacks can call
        // jobFinished for this run.
        log(params?.jobId, params); jobParams = params

        // Multi-process mode lets this read a value written by another process of the app; an
        // unset switch decodes as false and skips the run.
        val mmkvSwitch = MMKV.mmkvWithID("switch_app_wifi_upgrade", MMKV.MULTI_PROCESS_MODE)

        val wifiUpgradesWitch = mmkvSwitch.decodeBool("switch", false)

        log("wifi_upgrades_witch:$wifiUpgradesWitch")

        // Each early exit returns false, which tells the system the job's work ended in this call.
        if (!wifiUpgradesWitch) { finishJob(); return false }

        if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_WIFI) {
            finishJob(); return false
        }

        // This check uses the cached installed-app list before loading full cards; with no
        // upgradable app the job ends at once.
        if (ThirdAppViewModel.cachedInstalledApps().none { it.canUpgrade }) {
            finishJob(); return false
        }

        scope.launch {
            val cards = AppCardRepository.loadCards()

            // Cards whose isOriginalApp is true are skipped, while null counts as not original.
            val needUpgradeCards = cards.filter { it.canUpgrade && it.isOriginalApp != true }

            withContext(Dispatchers.Main) {
                // Only cards in status 6, 8 or 0 get downloads started; with none of them the job
                // ends instead of waiting for callbacks that would never come.
                if (needUpgradeCards.none { it.appStatus in arrayOf(6, 8, 0) }) {
                    finishJob(); return@withContext
                }

                needUpgradeCards.forEach {
                    if (it.appStatus in arrayOf(6, 8, 0))
                        // The 71100 entrance tag is how the network and status callbacks pick out
                        // this job's downloads from other downloads.
                        AppDownloadManager.download(it, PageCode._71100.code)
                }

                AppDownloadManager.addListener(this@WifiUpgradeService)

                // 注册网络状态监听
                NetworkUtils.registerNetworkStatusChangedListener(this@WifiUpgradeService)
            }
        }

        // Returning true keeps the job alive until finishJob calls jobFinished.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        log(params)

        AppDownloadManager.removeListener(this)

        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        // False asks the system not to reschedule this stopped run; the periodic schedule still
        // applies.
        return false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log(intent, flags, startId)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        log("onDestroy")

        scope.cancel()

        AppDownloadManager.removeListener(this)

        NetworkUtils.unregisterNetworkStatusChangedListener(this)
    }

    // 断网
    override fun onDisconnected() {
        log("断网")

        // Only tasks tagged 71100 are stopped, and downloads from other entrances continue.
        AppDownloadManager.getTasks().forEach {
            if (it.entrance == PageCode._71100.code) {
                it.card.let { card -> AppDownloadManager.stopDownload(card) }
            }
        }
    }

    // 连接其他网络
    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        log(networkType)
        // A switch to a non-Wi-Fi network stops this job's downloads, but regaining Wi-Fi does not
        // restart them.
        if (networkType != NetworkUtils.NetworkType.NETWORK_WIFI) {
            AppDownloadManager.getTasks().forEach {
                if (it.entrance == PageCode._71100.code) {
                    it.card.let { card -> AppDownloadManager.stopDownload(card) }
                }
            }
        }
    }

    // AppDownloadManager reports each task's end as a status change: installed, failed, stopped
    // or uninstalled.
    override fun onStatusChanged(status: DownloadStatus, packageName: String, path: String) {
        // Statuses not listed here leave the job running.
        when (status) {
            DownloadStatus.COMPLETE -> onAppInstalled(packageName, path)
            DownloadStatus.DOWNLOAD_ERR, DownloadStatus.INSTALL_ERR, DownloadStatus.STOP_DOWNLOAD -> onAppStopped(packageName)
            DownloadStatus.UNINSTALL -> onAppDataCleared(packageName)
            else -> {}
        }
    }

    override fun onProgress(packageName: String, progress: Int) {}

    private fun onAppUpdated(packageName: String, source: String) {
        log("---------$packageName")

        finishIfNoMatch(packageName)
    }

    private fun onAppInstalled(packageName: String, source: String) {
        log("---------$packageName")

        finishIfNoMatch(packageName)
    }

    private fun onAppReplaced(packageName: String) {
        log("---------$packageName")

        finishIfNoMatch(packageName)
    }

    private fun onAppDataCleared(packageName: String) {
        log("---------$packageName")

        finishIfNoMatch(packageName)
    }

    private fun onAppStopped(packageName: String) {
        log("---------$packageName")

        finishIfNoMatch(packageName)
    }

    // 除该包外已没有本应用发起的任务时结束 job
    private fun finishIfNoMatch(packageName: String?) {
        // True when another task from this job, for a different package, is still waiting,
        // downloading or installing.
        val match = AppDownloadManager.getTasks().any {
            // For example, say A and B are both tagged. When A reports complete while B's status
            // is 2, match is true and the job continues. When B later reports, B is excluded by
            // name; if A's status is no longer 1, 2, 4 or 7, the job finishes.
            it.card.packageName != packageName && it.entrance == PageCode._71100.code &&
                AppDownloadManager.getStatus(it.card.packageName).first in arrayOf(1, 2, 4, 7)
        }
        if (!match) {
            finishJob()
        }
    }

    private fun finishJob() {
        // False means this run is not retried, and clearing jobParams turns later calls into
        // no-ops.
        jobParams?.let { jobFinished(it, false); jobParams = null }
    }

    companion object {
        private const val JOB_ID = 71100

        /** 开关打开时排定每天一次、仅在 Wi-Fi（不计流量网络）下运行的升级任务，关闭时取消 */
        fun schedule(enabled: Boolean) {
            val scheduler = JobSchedulingHelper.scheduler()
            // Cancelling and scheduling both use the fixed JOB_ID, so scheduling again replaces
            // the existing job with that ID.
            if (!enabled) return scheduler.cancel(JOB_ID)
            scheduler.schedule(
                JobInfo.Builder(JOB_ID, ComponentName(AppProcess.context(), WifiUpgradeService::class.java))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                    .setPeriodic(AlarmManager.INTERVAL_DAY).build()
            )
        }
    }
}
