package com.easy.abroad.service

import android.app.job.JobParameters
import android.app.job.JobService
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
import common.Debug.log
import common.TaskRegistry

/**
 * 仅在 wifi 的情况下，开始升级应用
 */
class WifiUpgradeService : JobService(), OnNetworkStatusChangedListener, TaskRegistry.Listener {

    private val scope = CoroutineScope(Dispatchers.IO)
    private var jobParams: JobParameters? = null

    override fun onStartJob(params: JobParameters?): Boolean {
        log(params?.jobId, params); jobParams = params

        val mmkvSwitch = MMKV.mmkvWithID("switch_app_wifi_upgrade", MMKV.MULTI_PROCESS_MODE)

        // A missing key reads as false, so the job ends unless the switch was set.
        val wifiUpgradesWitch = mmkvSwitch.decodeBool("switch", false)

        log("wifi_upgrades_witch:$wifiUpgradesWitch")

        if (!wifiUpgradesWitch) { finishJob(); return false }

        if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_WIFI) {
            finishJob(); return false
        }

        if (ThirdAppViewModel.needUpgradeApps.isEmpty()) {
            finishJob(); return false
        }

        scope.launch {
            val cards = AppCardRepository.loadCards()

            // A null isOriginalApp counts as not original, so that card is kept.
            val needUpgradeCards = cards.filter { it.canUpgrade && it.isOriginalApp != true }

            // Tasks and listeners are set up on the main thread, and only when there are cards to
            // upgrade.
            withContext(Dispatchers.Main) {
                if (needUpgradeCards.isEmpty()) {
                    finishJob(); return@withContext
                }

                needUpgradeCards.forEach {
                    // Only cards with status 6, 8 or 0 are started; cards in any other status are
                    // skipped.
                    if (it.appStatus in arrayOf(6, 8, 0))
                        TaskRegistry.start(it, null, PageCode._71100.code)
                }

                TaskRegistry.observe(this@WifiUpgradeService)

                // 注册网络状态监听
                NetworkUtils.registerNetworkStatusChangedListener(this@WifiUpgradeService)
            }
        }

        // Returning true keeps the job open after the asynchronous work starts; it ends only when
        // finishJob calls jobFinished.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        log(params)

        TaskRegistry.detach(this)

        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        return false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log(intent, flags, startId)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        log("onDestroy")

        // Cancelling the scope stops a pending card load from starting tasks after the service is
        // gone.
        scope.cancel()

        TaskRegistry.detach(this)

        NetworkUtils.unregisterNetworkStatusChangedListener(this)
    }

    // 断网
    override fun onDisconnected() {
        log("断网")

        TaskRegistry.tasks.forEach {
            if (it.appId == PageCode._71100.code) {
                it.card?.let { card -> TaskRegistry.update(card) }
            }
        }
    }

    // 连接其他网络
    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        log(networkType)
        // Any network other than Wi-Fi gets the same handling as a disconnect.
        if (networkType != NetworkUtils.NetworkType.NETWORK_WIFI) {
            TaskRegistry.tasks.forEach {
                if (it.appId == PageCode._71100.code) {
                    it.card?.let { card -> TaskRegistry.update(card) }
                }
            }
        }
    }

    override fun onAppUpdated(packageName: String, source: String) {
        log("---------$packageName")

        finishIfNoMatch(packageName)
    }

    override fun onAppInstalled(packageName: String, source: String) {
        log("---------$packageName")

        finishIfNoMatch(packageName)
    }

    override fun onAppReplaced(packageName: String) {
        log("---------$packageName")

        finishIfNoMatch(packageName)
    }

    override fun onAppDataCleared(packageName: String) {
        log("---------$packageName")

        finishIfNoMatch(packageName)
    }

    override fun onAppStopped(packageName: String) {
        log("---------$packageName")

        finishIfNoMatch(packageName)
    }

    // 除该包外已没有本应用发起的任务时结束 job
    private fun finishIfNoMatch(packageName: String?) {
        // True when another task from this app, for a different package and with a card, still
        // exists. Tasks with a null card never count.
        val match = TaskRegistry.tasks.any {
            it.card != null && it.card?.packageName != packageName && it.appId == PageCode._71100.code
        }
        if (!match) {
            finishJob()
        }
    }

    private fun finishJob() {
        // Clearing jobParams makes jobFinished run at most once; later calls do nothing. Passing
        // false asks for no reschedule.
        jobParams?.let { jobFinished(it, false); jobParams = null }
    }
}
