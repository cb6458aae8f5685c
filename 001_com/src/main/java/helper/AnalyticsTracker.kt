/*
 * Builds analytics parameter maps, sends them through the TalkingData SDK, and reports activity
 * lifecycle events. Every parameter map starts from deviceInfo(), which is rebuilt on each call.
 * The with* helpers copy it and add one or two event-specific entries, and the caller then passes
 * the result to track(). The lifecycle callbacks report each activity's simple class name to
 * EventTracker. On create, resume and pause they also send TalkingData screen or page events.
 */
package helper

import common.AppProcess
import common.EventTracker
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.activities.FeedbackActivity
import com.easy.abroad.activities.GpAppListActivity
import com.easy.abroad.activities.LoginActivity
import com.easy.abroad.activities.LoginVerifyTelActivity
import com.easy.abroad.activities.MainActivity
import com.easy.abroad.activities.PermissionManagerActivity
import com.easy.abroad.activities.PersonalInfoActivity
import com.easy.abroad.model.BasicAppInfoCard
import com.tendcloud.tenddata.TalkingDataSDK
import java.util.Locale

object AnalyticsTracker : SimpleActivityLifecycleCallbacks {

    // Common device properties attached to every event
    private fun deviceInfo(): MutableMap<String, Any> {
        // A new map is built on every call, so the channel, OS version and region lookups run
        // again for each event instead of being cached.
        return HashMap<String, Any>(6).also {
            it["设备品牌"] = Build.BRAND.uppercase(Locale.ROOT)
            it["应用渠道"] = SystemHelper.getUmCannel(AppProcess.application()).uppercase(Locale.ROOT)
            // The version entry is a fixed number written here, not read from the installed
            // package.
            it["应用版本"] = 18080
            it["安卓版本API"] = Build.VERSION.SDK_INT
            val mengOsVersion = OsManager.getMengOsVersion()
            // The extra OS version key is added only when OsManager reports something different
            // from the Android release string, so devices where the two match carry no such key.
            if(!TextUtils.equals(mengOsVersion, Build.VERSION.RELEASE)) {
                it["鸿蒙版本"] = mengOsVersion
            }
            val isChinaRegion = RegionHelper.isChinaRegion()
            // The region lookup can return null, which maps to a third label instead of being
            // counted as either region.
            it["设备地区"] = when(isChinaRegion) {
                true -> "大陆"
                false -> "境外"
                null -> "未知"
            }
        }
    }

    fun withSearchKeyword(keyword: String): Map<String, Any> {
        // Copies the device properties and then adds the keyword, so the event carries both the
        // device data and its own entry.
        return HashMap<String, Any>(deviceInfo()).also {
            it["搜索关键字"] = keyword
        }
    }

    fun withAppInfo(appInfoCard: BasicAppInfoCard): Map<String, Any> {
        return HashMap<String, Any>(deviceInfo()).also {
            // Name, package and version are joined into one string value rather than sent as
            // separate keys.
            val appInfo = "应用名：${appInfoCard.name}, 包名：${appInfoCard.packageName}, 版本：${appInfoCard.versionName}"
            it["应用信息"] = appInfo
        }
    }


    fun withAppInstallFailure(appInfoCard: BasicAppInfoCard, failReason: String): Map<String, Any> {
        return HashMap<String, Any>(deviceInfo()).also {
            val appInfo = "应用名：${appInfoCard.name}, 包名：${appInfoCard.packageName}, 版本：${appInfoCard.versionName}"
            it["应用信息"] = appInfo
            // The failure reason goes under its own key, next to the combined app info string.
            it["应用安装失败原因"] = failReason
        }
    }

    fun withFailReason(failReason: String): Map<String, Any> {
        return HashMap<String, Any>(deviceInfo()).also {
            it["失败原因"] = failReason
        }
    }

    fun withPackageName(packageName: String): Map<String, Any> {
        return HashMap<String, Any>(deviceInfo()).also {
            it["包名"] = packageName
        }
    }

    fun withParam(key: String, value: String): Map<String, Any> {
        return HashMap<String, Any>(deviceInfo()).also {
            // A key equal to one of the device property keys overwrites that device value in the
            // returned map.
            it[key] = value
        }
    }

    fun trackEvent(eventId: String) {
        track(eventId, deviceInfo())
    }

    fun track(eventId: String, params: Map<String, Any>) {
        // Events are always sent with the application context, so callers do not need an Activity.
        TalkingDataSDK.onEvent(AppProcess.application(), eventId, params)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Every created activity is reported to EventTracker with its simple class name before any
        // screen event is sent.
        EventTracker.report(this, "A15010") { map, _ ->
            map["activityName"] = activity.javaClass.simpleName
        }

        // Only the eight listed activity types get a screen event; any other activity produces
        // just the EventTracker report.
        when(activity) {
            is MainActivity -> {
                trackEvent("A0101")
            }
            is GpAppListActivity -> {
                trackEvent("A0201")
            }
            is AppDetailActivity -> {
                trackEvent("A0301")
            }
            is LoginActivity -> {
                trackEvent("A0501")
            }
            is LoginVerifyTelActivity -> {
                trackEvent("A0502")
            }
            is PersonalInfoActivity -> {
                trackEvent("A0601")
            }
            is PermissionManagerActivity -> {
                trackEvent("A0701")
            }
            is FeedbackActivity -> {
                trackEvent("A0801")
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // The page name is the activity's simple class name, and the same name is passed to
        // onPageEnd in onActivityPaused, so the two calls match for each screen.
        TalkingDataSDK.onPageBegin(activity, activity.javaClass.simpleName)
        EventTracker.report(this, "A15030") { map, _ ->
            map["activityName"] = activity.javaClass.simpleName
        }
    }

    override fun onActivityPaused(activity: Activity) {
        TalkingDataSDK.onPageEnd(activity, activity.javaClass.simpleName)
        EventTracker.report(this, "A15040") { map, _ ->
            map["activityName"] = activity.javaClass.simpleName
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Destroy reports only to EventTracker; no TalkingData call is made here.
        EventTracker.report(this, "A15020") { map, _ ->
            map["activityName"] = activity.javaClass.simpleName
        }
    }

}
