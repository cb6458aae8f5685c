package com.easy.abroad.viewmodels

import core.CrashReporter
import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.easy.abroad.R
import com.easy.abroad.activities.LaunchAppActivity
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.LocalRecommendBean
import com.easy.abroad.response.BaseResponse
import com.calvitia.sdk.PendingIntent
import common.ApiClient
import common.AppConfig
import common.BitmapLoader
import common.openSettings
import common.toPkgInfo
import common.trackEvent
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThirdAppViewModel {

    /**
     * 拉取推荐应用
     */
    suspend fun loadRecommendations(): BaseResponse<List<LocalRecommendBean>> {
        return ApiClient.Companion
            .service()
            .getLocalRecommendList(AppConfig.Companion.getCountryId())
    }

    /**
     * 应用上报
     */
    suspend fun reportAppList(countryId: Int): BaseResponse<List<BasicAppInfoCard>> {
        // Downloaded entries are joined with commas; a null list is sent as an empty string.
        val data = mapOf(
            "appDownloadedList" to (PendingIntent.asBinder()
                .asInterface()?.joinToString(",") ?: ""),
            "countryId" to countryId,
        )
        return ApiClient.Companion
            .service()
            .getOwnerAppList(data)
    }

    /**
     * 创建桌面快捷方式
     */
    suspend fun pinShortcut(
        context: Context,
        card: BasicAppInfoCard
    ) {
        // Any exception, including one from loading the icon, goes to ExceptionHandler and is not
        // rethrown, so callers get no failure signal.
        try {
            /**
             * 把 IconUrl 转成 Bitmap，如果转换失败就按包名获取图标
             */
            val iconBitmap = BitmapLoader.load(context, card.iconUrl)
                ?: getAppIconBitmap(context, card.packageName)
            val icon = IconCompat.createWithBitmap(iconBitmap)
            // Building the shortcut and requesting the pin run on the main dispatcher, while the
            // icon bitmap is loaded beforehand on the caller's dispatcher.
            withContext(Dispatchers.Main) {
                // Labels fall back to the package name when name is null, but the app_name extra
                // below can still be null.
                val name = card.name ?: card.packageName

                // The shortcut id is the package name, so pinning the same package again reuses
                // one id.
                val shortcut = ShortcutInfoCompat.Builder(context, card.packageName)
                    .setShortLabel(name)
                    .setLongLabel(name)
                    .setIcon(icon)
                    .setIntent(Intent(context, LaunchAppActivity::class.java).apply {
                        putExtra("package_name", card.packageName)
                        putExtra("app_name", card.name)
                        putExtra("shortcut", true)
                        putExtra("market", false)
                        putExtra("isSocialApp", false)
                        putExtra("intentUri", "")
                        putExtra("type", "app_shortcut")
                        putExtra("pkgInfo", card.toPkgInfo())
                        // icon_uri is added only when iconUrl is non-null.
                        card.iconUrl?.let {
                            putExtra("icon_uri", card.iconUrl)
                        }
                    }.setAction(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS))
                    .build()

                // A false result means the pin was not requested, so the user is sent to settings
                // with the launcher shortcut permissions instead.
                if (ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)) {
                    trackEvent("A22045") { params, _ ->
                        params["pkgName"] = card.packageName
                    }
                } else {
                    val msg = context.getString(R.string.message_shortcut_create)
                    val permissions =
                        ArrayList<String>().apply {
                            add("com.android.launcher.permission.INSTALL_SHORTCUT")
                            add("com.android.launcher.permission.UNINSTALL_SHORTCUT")
                        }
                    context.openSettings(
                        message = msg,
                        permissions = permissions,
                        onCancel = {
                            trackEvent("A22047") { params, _ ->
                                params["pkgName"] = card.packageName
                            }
                        },
                        onConfirm = {
                            trackEvent("A22048") { params, _ ->
                                params["pkgName"] = card.packageName
                            }
                        },
                    )
                }
            }
        } catch (e: Exception) {
            CrashReporter.handle(e)
        }
    }
}

/**
 * Orders cards by ascending sequence.
 */
internal class SequenceComparator : Comparator<BasicAppInfoCard> {
    override fun compare(
        o1: BasicAppInfoCard,
        o2: BasicAppInfoCard
    ): Int = compareValues(
        o1.sequence,
        o2.sequence
    )
}

internal class CardListFlow(
    private val upstream: Flow<List<BasicAppInfoCard>>,
    private val count: Int,
    private val flag: Boolean,
    private val model: ThirdAppViewModel
) : Flow<List<BasicAppInfoCard>> {
    override suspend fun collect(collector: FlowCollector<List<BasicAppInfoCard>>) {
        // Every collect wraps the downstream collector in a fresh CacheCollector, so nothing runs
        // until collected and collections share no state.
        upstream.collect(CacheCollector(collector, count, flag, model))
    }
}

internal class LoadErrorReporter(private val exception: Exception) : Function2<MutableMap<String, String>, CoroutineScope, Unit> {
    override fun invoke(
        trackParameters: MutableMap<String, String>,
        scope: CoroutineScope
    ) {
        // A null message is recorded as the text "null".
        trackParameters["errorMessage"] = "${exception.message}"
        trackParameters["trackExtras"] = "应用页接口请求失败3"
    }
}
