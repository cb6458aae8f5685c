/*
 * Builds the list of installed apps shown as cards. A catalogue for the selected region comes from
 * the MMKV cache or from ApiClient on an IO coroutine, and is matched against package names from
 * EngineFacade. Matched cards get their install time, upgrade flag and download status and are
 * then sorted, while installed packages without a card become bare cards placed after them. A
 * successful fetch is cached and posted on EventBus, and the cache is the fallback when the
 * request fails.
 */
package core

import common.ApiClient
import common.AppDownloadManager
import common.AppListUtils
import common.CacheKeys
import common.JsonUtils
import common.MmkvStore
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.MainApplication
import com.easy.abroad.model.BasicAppInfoCard
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import o.AppListUpdatedByNetworkEvent
import org.greenrobot.eventbus.EventBus

object AppCardRepository : CoroutineScope {

    /**
     * The scope's context holds only this Job and no dispatcher, so coroutines started here run on
     * Dispatchers.Default unless given one; fetchCardsAsync passes Dispatchers.IO.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job

    /**
     * Set by loadCards to the whole fetched catalogue minus excluded packages, not just the
     * installed subset that loadCards returns.
     */
    var cards: List<BasicAppInfoCard> = emptyList()

    /**
     * 获取数据
     * 先从本地获取，然后再从网络获取
     */
    suspend fun loadCards(
        needUseNetData: Boolean = false,
        useCache: Boolean = true
    ): List<BasicAppInfoCard> {
        // useCache is passed as forceSearch: when it is true and a cached list exists for the
        // region, that list is used and no request is made.
        val basicAppInfoCards =
            fetchCardsAsync(useCache).await()
        cards =
            basicAppInfoCards.filterNot { PackageFilter.isExcluded(it.packageName) }

        val basicAppInfoCardTreeMap =
            mutableMapOf<String, BasicAppInfoCard>() //获取用户安装的应用
        // A mutable copy, so that matched names can be removed below. When the service reports
        // null, no card matches and no extra cards are added.
        val appInstalledList =
            EngineFacade.getService().getInstalledPackageNames()?.toMutableList()
        val installedWebGameList = ArrayList<BasicAppInfoCard>()
        val unsortedWebGames = mutableListOf<BasicAppInfoCard>()


        cards.forEach {
            //取用户安装的应用
            if (appInstalledList?.contains(it.packageName) == true) {
                val packageInfo =
                    EngineFacade.getService()
                        .getPackageInfo(it.packageName, 0)
                // The install time is the sort key below; it is 0 when package info is missing.
                it.installedSequence = packageInfo?.firstInstallTime ?: 0L

                val packageInfoInBlack =
                    EngineFacade.getService()
                        .getPackageInfo(it.packageName, 0)
                if (packageInfoInBlack != null) {
                    // A card is upgradable when the installed version code is lower than the
                    // card's versionCode; missing package info means no upgrade.
                    it.canUpgrade =
                        AppListUtils.versionCodeOf(packageInfoInBlack) < it.versionCode
                } else {
                    it.canUpgrade = false
                }

                val (first, second) = AppDownloadManager.getStatus(it.packageName)
                it.appStatus = first.toInt()
                it.progress = second.toInt()

                basicAppInfoCardTreeMap[it.packageName] = it
                // Removing matched names leaves only installed packages that have no card, and
                // these become the extra cards below.
                appInstalledList.remove(it.packageName)

                unsortedWebGames.add(it)
            }
        }

        // sortedWith is stable, so the second sort keeps install order within each group. For
        // example, A (time 300, upgradable), B (100, not) and C (200, upgradable) become B, C, A
        // and then C, A, B.
        val installedWebGames = unsortedWebGames
            .sortedWith(InstalledSequenceOrder())
            .sortedWith(CanUpgradeOrder())

        //取web的安装应用
        val noMatchInstalledPackages = appInstalledList?.filterNot { PackageFilter.isExcluded(it) }
            ?.mapNotNull { packageName ->
                BasicAppInfoCard(
                    name = MainApplication.instance.packageManager?.getApplicationLabel(
                        EngineFacade.getService()
                            .getApplicationInfo(packageName, 0)
                    ).toString(),
                    packageName = packageName,
                    appStatus = 6,
                    installedSequence = EngineFacade.getService()
                        .getPackageInfo(packageName, 0)?.firstInstallTime ?: 0L,
                )
            }?.sortedWith(InstalledSequenceOrderAlt())

        // The result lists matched cards first, then the leftover packages.
        installedWebGameList.addAll(installedWebGames)
        noMatchInstalledPackages?.let {
            installedWebGameList.addAll(it)
        }

        return installedWebGameList
    }

    private fun fetchCardsAsync(
        forceSearch: Boolean,
        deviceLocale: Int = MmkvStore.selectedRegionId()
    ): Deferred<List<BasicAppInfoCard>> =
        async(Dispatchers.IO) {

            val dataSetForDeviceLocale = readCachedCards(deviceLocale)
            if (dataSetForDeviceLocale != null && forceSearch) {
                dataSetForDeviceLocale
            } else {
                try {
                    val installedWebGames =
                        EngineFacade.getService().getInstalledPackageNames()?.joinToString(",") ?: ""

                    // The region defaults to the id stored by MmkvStore. The request sends it
                    // along with all installed package names joined by commas, or an empty string
                    // when none are reported.
                    val map = mutableMapOf<String, Any>("countryId" to deviceLocale)
                    map["appDownloadedList"] = installedWebGames
                    val baseResponse =
                        ApiClient.service().getOwnerAppList(map)
                    if (baseResponse.isSucceed()) {
                        val netDataSetForDeviceLocale =
                            baseResponse.data ?: emptyList()

                        //缓存数据
                        MMKV.defaultMMKV().encode(
                            CacheKeys.appListCacheKeyOf(deviceLocale),
                            JsonUtils.toJson(baseResponse.data)
                        )

                        EventBus.getDefault().post(
                            AppListUpdatedByNetworkEvent(
                                netDataSetForDeviceLocale
                            )
                        )

                        netDataSetForDeviceLocale
                    } else {
                        // A failed response takes the same fallback as a thrown error: the cached
                        // list with a toast, or an empty list when nothing is cached.
                        throw Exception()
                    }
                } catch (e: Exception) {
                    if (dataSetForDeviceLocale != null) {
                        ToastUtils.showShort("网络错误")
                        dataSetForDeviceLocale
                    } else {
                        emptyList()
                    }
                }
            }
        }

    private fun readCachedCards(deviceLocale: Int): List<BasicAppInfoCard>? {
        var dataSetForDeviceLocale: List<BasicAppInfoCard>? = null
        val basicAppInfoCardJson =
            MMKV.defaultMMKV().decodeString(CacheKeys.appListCacheKeyOf(deviceLocale))

        // Null or empty text and JSON that fails to parse both return null, and a parse error is
        // also logged.
        if (!TextUtils.isEmpty(basicAppInfoCardJson)) {
            try {
                val appInfoCard = JsonUtils.fromJson<List<BasicAppInfoCard>>(
                    basicAppInfoCardJson,
                    JsonUtils.listType(BasicAppInfoCard::class.java)
                )
                dataSetForDeviceLocale = appInfoCard
            } catch (e: Exception) {
                CrashReporter.log(e)
            }
        }

        return dataSetForDeviceLocale
    }

    private class InstalledSequenceOrder : Comparator<BasicAppInfoCard> {
        override fun compare(o1: BasicAppInfoCard, o2: BasicAppInfoCard): Int {
            return compareValues(o1.installedSequence, o2.installedSequence)
        }
    }

    // Cards that can be upgraded come first
    private class CanUpgradeOrder : Comparator<BasicAppInfoCard> {
        override fun compare(o1: BasicAppInfoCard, o2: BasicAppInfoCard): Int {
            return compareValues(o2.canUpgrade, o1.canUpgrade)
        }
    }

    private class InstalledSequenceOrderAlt : Comparator<BasicAppInfoCard> {
        override fun compare(o1: BasicAppInfoCard, o2: BasicAppInfoCard): Int {
            return compareValues(o1.installedSequence, o2.installedSequence)
        }
    }
}
