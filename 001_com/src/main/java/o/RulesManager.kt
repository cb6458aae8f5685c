/*
 * Routes a ClickAction by its type to a news, web or deeplink opener, and records an "A14014"
 * tracking event through EventTracker for each attempt. route and routeWithTitleBar match the type
 * case-insensitively and do nothing for any other type; routeWithTitleBar also writes
 * isShowTitleBar into the action first. For deeplinks, openDeeplink may write deeplinkPackage back
 * into the action. It then tries the app, then a market page through launchMarket, then a toast.
 * runOrConfirm decides whether that start runs at once or waits for a PackageSharedLibraryUpdater
 * callback.
 */
@file:JvmName("RulesManager")

package o

import common.EventTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.model.ClickAction
import java.util.Locale

/**
 * 处理路由配置
 */
fun route(action: ClickAction, context: Context, s: String = "") {
    var clickAction = action
    when (clickAction.type.lowercase(Locale.ENGLISH)) {
        "news", "web", "deeplink" -> {
            when (clickAction.type.lowercase(Locale.ENGLISH)) {
                "news" -> {
                    openNews(clickAction, context, s)
                }
                "web" -> {
                    openWeb(clickAction, context)
                }
                "deeplink" -> {
                    openDeeplink(clickAction, context)
                }
            }
        }
    }
}

/**
 * 处理路由配置，并设置 WEB 端标题栏显示状态
 */
fun routeWithTitleBar(action: ClickAction, context: Context, s: String = "") {
    var clickAction = action
    when (clickAction.type.lowercase(Locale.ENGLISH)) {
        "news", "web", "deeplink" -> {
            when (clickAction.type.lowercase(Locale.ENGLISH)) {
                "news" -> {
                    // Writes isShowTitleBar into the caller's action before opening: news gets 0,
                    // web gets 1, and deeplink keeps its value.
                    clickAction.isShowTitleBar = 0
                    openNews(clickAction, context, s)
                }
                "web" -> {
                    clickAction.isShowTitleBar = 1
                    openWeb(clickAction, context)
                }
                "deeplink" -> {
                    openDeeplink(clickAction, context)
                }
            }
        }
    }
}

/**
 * 打开 deeplink
 * [context] context
 */
fun openDeeplink(action: ClickAction, context: Context) {
    val intent = Intent(Intent.ACTION_VIEW)
    // Uri.parse does not validate, so a malformed url still yields an intent and the availability
    // check below decides the outcome.
    intent.data = Uri.parse(action.url)
    // A given deeplinkPackage always wins. The fixed package is set only when none is given, the
    // LinkOpenChecker check returns false, and the URL contains one of the two fixed strings.
    if (!TextUtils.isEmpty(action.deeplinkPackage)) {
        action.deeplinkPackage?.let {
            intent.setPackage(it)
        }
    } else if (!LinkOpenChecker.asInterface.getDefaultImpl(action.url) && (action.url.contains(
            "skytone://(35)/(01)/(5)/?v=1"
        ) || action.url.contains("skytone://(35)/(38)/(3)/?v=1"))
    ) {
        // This is written into the caller's action, so the branches below and runOrConfirm's
        // package comparison both see it.
        action.deeplinkPackage = "com.huawei.hiskytone"
        intent.setPackage(action.deeplinkPackage)
    }

    // Three outcomes. The true branch tracks DeeplinkResponseFlag.Ture and passes the intent on. With a
    // package set, the market page for it opens. With neither, only a toast shows.
    if (IntentUtils.isIntentAvailable(intent)) {
        // The start is wrapped in a lambda so runOrConfirm can either run it at once or defer it
        // to a dialog callback, and the tracking event is sent only when it actually runs.
        val doAction = {
            trackClickWithParams(action, DeeplinkResponseFlag.Ture.code(), action.url)
            ActivityUtils.startActivity(intent)
        }

        // 天际通特殊处理，需要先询问
        runOrConfirm(action, context, true) { doAction.invoke() }
    } else if (!TextUtils.isEmpty(action.deeplinkPackage)) {
        // Reached when the intent cannot resolve but a package is known, for example a given
        // package whose app is not installed, so that package's market page is tried.
        val doAction = {
            trackClickWithParams(action, DeeplinkResponseFlag.False.code(), action.url)
            launchMarket(action)
        }

        // 天际通特殊处理，需要先询问
        runOrConfirm(action, context, false) { doAction.invoke() }
    } else {
        // With no resolvable app and no package there is nothing to confirm, so the failure is
        // tracked immediately.
        trackClickWithParams(action, DeeplinkResponseFlag.False.code(), action.url)
        ToastUtils.showShort("未安装该应用")
    }
}

/**
 * 直接运行，或对天际通先弹窗确认后再运行
 * [context] 上下文
 * [useTelecomLabel] 弹窗时用华为应用市场或天际通措辞
 */
fun runOrConfirm(
    action: ClickAction,
    context: Context,
    useTelecomLabel: Boolean,
    doNext: () -> Unit
) {
    // Only an Activity context combined with exactly this package gets the dialog. Any other
    // package, or a non-Activity context, runs doNext synchronously, so callers cannot assume the
    // start has happened when this returns.
    if (context is Activity && action.deeplinkPackage == "com.huawei.hiskytone") {
        PackageSharedLibraryUpdater.setDefaultImpl(
            context,
            if (useTelecomLabel) "天际通" else "华为应用市场"
        ) { doNext.invoke() }
    } else {
        doNext.invoke()
    }
}

/**
 * 打开网页
 * [context] context
 */
private fun openWeb(action: ClickAction, context: Context) {
    // Null deeplink fields mean only url, serviceType and serviceChannel are sent for web clicks.
    trackClickWithParams(action, null, null)
    if (action.isSystemBrowser) {//使用系统浏览器打开
        // With a non-Activity context the system-browser request does nothing further, though
        // tracking has already been sent.
        if (context is Activity) {
            WindowVisibilityItem.setDefaultImpl(
                context,
                action.url
            )
        }
    } else {
        WebViewOnlineActivity.start(action, context)
    }
}

/**
 * 打开新闻
 * [context] context
 */
private fun openNews(action: ClickAction, context: Context, s: String) {
    trackClickWithParams(action, null, null)
    // Same branching as openWeb, including doing nothing for a non-Activity context when the
    // system browser is requested.
    if (action.isSystemBrowser) {
        if (context is Activity) {
            WindowVisibilityItem.setDefaultImpl(
                context,
                action.url
            )
        }
    } else {
        if (action.fromPage > 0) {
            action.fromPage
        } else {
            action.urlFromPage
        }
        WebViewOnlineActivity.start(action, context)
    }
}

/**
 * 打开应用市场
 */
private fun launchMarket(action: ClickAction) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("market://details?id=${action.deeplinkPackage}")
    // A non-empty marketPackage pins the store app; otherwise a fixed store package is tried
    // first.
    if (!TextUtils.isEmpty(action.marketPackage)) {
        action.marketPackage?.let { intent.setPackage(it) }
    } else {
        intent.setPackage("com.huawei.appmarket")
    }
    if (IntentUtils.isIntentAvailable(intent)) {
        ActivityUtils.startActivity(intent)
    } else {
        // Clearing the package lets any app that handles market: URIs resolve the intent on the
        // second try.
        intent.setPackage(null)
        if (IntentUtils.isIntentAvailable(intent)) {
            ActivityUtils.startActivity(intent)
        } else {
            ToastUtils.showShort("未安装应用市场")
        }
    }
}

/**
 * 事件跟踪与数据上报
 */
private fun trackClickWithParams(
    action: ClickAction,
    dplinkIsRespon: String?,
    dplinkUrl: String?
) {
    // Kotlin's lowercase() without an argument is locale-invariant, so "Web" reports as "web" on
    // any device locale.
    val serviceType = action.type.lowercase()

    // Optional values are added only when non-null, so absent keys stand for not applicable rather
    // than null entries.
    EventTracker.trackWithData(action, "A14014") { properties, _ ->
        properties["url"] = action.url
        properties["serviceType"] = serviceType
        // For deeplinks this is a DeeplinkResponseFlag code; web and news pass null.
        dplinkIsRespon?.let { properties["dplinkIsRespon"] = it }
        dplinkUrl?.let { properties["dplinkUrl"] = it }
        action.serviceChannel?.let {
            properties["serviceChannel"] = it
        }
    }
}
