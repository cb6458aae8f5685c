package common

import o.AppDownloadState
import androidx.appcompat.app.AppCompatActivity
import com.calvitia.sdk.EngineFacade
import com.easy.abroad.model.BasicAppInfoCard
import com.tencent.mmkv.MMKV

/** What the app grids do with their cards. */
object AppCardUtil {

    /**
     * Takes out the cards the user hid (ThirdAppViewModel.hideApp) and gives the others the status
     * and progress of their download, and whether the installed version can be upgraded.
     */
    fun filterCards(list: MutableList<BasicAppInfoCard>): MutableList<BasicAppInfoCard> {
        val shown = MMKV.mmkvWithID("APP_ISSHOW")
        return list.filter { !it.isAppInfo || shown.decodeBool(it.packageName, true) }
            .onEach { card ->
                if (!card.isAppInfo) return@onEach
                val (status, progress) = AppDownloadManager.getStatus(card.packageName)
                card.appStatus = status
                card.progress = progress
                if (status == AppDownloadState.INSTALLED.code) {
                    val installed = EngineFacade.getService().getPackageInfo(card.packageName, 0)
                    card.canUpgrade = installed != null && AppListUtils.versionCodeOf(installed) < card.versionCode
                }
            }.toMutableList()
    }

    /**
     * A tap on an app card: an installed app opens (LaunchAppActivity), a stopped or failed task
     * goes on downloading, any other app starts the install flow. source is the entrance reported
     * with it.
     */
    fun openApp(card: BasicAppInfoCard, activity: AppCompatActivity, source: String) {
        when (card.appStatus) {
            AppDownloadState.INSTALLED.code -> app.openApp(activity, card.packageName, card.name, card.iconUrl)
            AppDownloadState.DOWNLOAD_ERROR.code, AppDownloadState.INSTALL_ERROR.code, AppDownloadState.DOWNLOAD_STOP.code -> AppDownloadManager.download(card, source)
            AppDownloadState.DOWNLOAD_WAIT.code, AppDownloadState.DOWNLOADING.code, AppDownloadState.INSTALLING.code, AppDownloadState.UPGRADING.code -> {}
            else -> AppDownloadManager.install(card, activity, source)
        }
    }

    /** A card for an installed app that no list holds, named by its label. */
    fun cardFromPackage(packageName: String, label: String?): BasicAppInfoCard =
        BasicAppInfoCard(name = label ?: packageName, packageName = packageName, appStatus = AppDownloadState.INSTALLED.code)
}
