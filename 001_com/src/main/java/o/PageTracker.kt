/*
 * Reports page analytics events through EventTracker. A page class is mapped to a page code by its
 * exact runtime class name, and unmapped names pass through unchanged. Each public track method
 * wraps that code in a PageTrackData and sends it through trackPage under one event code: A61030
 * for exposure, A61031 for load, A61032 for error and A61033 for stay duration. The Activity and
 * Fragment variants share event codes, so pageSource alone tells the pages apart.
 */
package o

import app.PageCode
import common.EventTracker
import android.app.Activity
import android.app.Service
import androidx.fragment.app.Fragment
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.activities.AppManagerActivity
import com.easy.abroad.activities.AppSettingsActivity
import com.easy.abroad.activities.MainActivity
import com.easy.abroad.activities.SearchAppActivity
import com.easy.abroad.activities.SelectAppRegionActivity
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.fragments.AppCategoryFragment
import com.easy.abroad.fragments.HomeFragment
import com.easy.abroad.fragments.MineFragment
import com.easy.abroad.fragments.ThirdAppControllerFragment
import com.easy.abroad.fragments.ThirdAppFragment
import com.easy.abroad.fragments.desk.ui.DeskAppDragFragment
import com.easy.abroad.service.WifiUpgradeService

/**
 * 页面埋点统计工具类
 */
object PageTracker {

    /**
     * 页面事件上报方法
     * @param pageData 页面跟踪数据
     * @param eventCode 事件代码（对应不同的页面事件类型）
     */
    fun trackPage(pageData: PageTrackData, eventCode: String) {
        // The lambda fills the outgoing map. pageSource is always written, while loadTime and
        // errorMessage keys appear only when their values are non-null.
        EventTracker.track<PageTrackData>(
            pageData,
            eventCode
        ) { result, data ->
            // 基础字段
            result["pageSource"] = data.pageSource

            // 可选字段：页面加载时间
            data.loadTime?.toLong()?.toString()?.let {
                result["loadTime"] = it
            }

            // 可选字段：错误消息
            data.errorMessage?.let {
                result["errorMessage"] = it
            }
        }
    }

    /**
     * 页面曝光事件上报
     * @param activity 当前Activity
     */
    fun trackActivity(activity: Activity) {
        val pageSource = screenName(activity)
        val pageData = PageTrackData(pageSource = pageSource)
        // Exposure events carry only the page source, with no timing or error data.
        trackPage(pageData, "A61030")
    }

    /**
     * 页面曝光事件上报
     * @param fragment 当前Fragment
     */
    fun trackFragment(fragment: Fragment) {
        val pageSource = screenName(fragment)
        val pageData = PageTrackData(pageSource = pageSource)
        trackPage(pageData, "A61030")
    }

    /**
     * 页面加载事件上报
     * @param activity 当前Activity
     * @param loadTime 页面加载耗时
     */
    fun trackActivityLoad(activity: Activity, loadTime: Long?) {
        val pageSource = screenName(activity)
        val pageData = PageTrackData(pageSource = pageSource, loadTime = loadTime)
        trackPage(pageData, "A61031")
    }

    /**
     * 页面加载事件上报
     * @param fragment 当前Fragment
     * @param loadTime 页面加载耗时
     */
    fun trackFragmentLoad(fragment: Fragment, loadTime: Long?) {
        val pageSource = screenName(fragment)
        val pageData = PageTrackData(pageSource = pageSource, loadTime = loadTime)
        // Load events reuse the A61031 code for both activities and fragments.
        trackPage(pageData, "A61031")
    }

    /**
     * 页面错误事件上报
     * @param activity 当前Activity
     * @param loadTime 加载失败前的耗时
     * @param errorMessage 错误信息（可选）
     */
    fun trackActivityError(activity: Activity, loadTime: Long?, errorMessage: String? = null) {
        val pageSource = screenName(activity)
        val pageData = PageTrackData(
            pageSource = pageSource,
            loadTime = loadTime,
            errorMessage = errorMessage
        )
        // errorMessage defaults to null, so callers may report an error with timing only.
        trackPage(pageData, "A61032")
    }

    /**
     * 页面错误事件上报
     * @param fragment 当前Fragment
     * @param loadTime 加载失败前的耗时
     * @param errorMessage 错误信息（可选）
     */
    fun trackFragmentError(fragment: Fragment, loadTime: Long?, errorMessage: String? = null) {
        val pageSource = screenName(fragment)
        val pageData = PageTrackData(
            pageSource = pageSource,
            loadTime = loadTime,
            errorMessage = errorMessage
        )
        trackPage(pageData, "A61032")
    }

    /**
     * 页面停留时长事件上报
     * @param activity 当前Activity
     * @param duration 页面停留时长
     */
    fun trackActivityDuration(activity: Activity, duration: Long?) {
        val pageSource = screenName(activity)
        // Stay duration is carried in the loadTime field, so A61033 receivers read the loadTime
        // key as duration rather than load time.
        val pageData = PageTrackData(pageSource = pageSource, loadTime = duration)
        trackPage(pageData, "A61033")
    }

    /**
     * 页面停留时长事件上报
     * @param fragment 当前Fragment
     * @param duration 页面停留时长
     */
    fun trackFragmentDuration(fragment: Fragment, duration: Long?) {
        val pageSource = screenName(fragment)
        val pageData = PageTrackData(pageSource = pageSource, loadTime = duration)
        trackPage(pageData, "A61033")
    }

    /**
     * 获取Activity的场景编码
     */
    fun screenName(activity: Activity): String {
        // javaClass.name is the runtime class name, so a subclass of a mapped activity does not
        // match and is reported under its own full name.
        val className = activity.javaClass.name
        return mapClassToScreenId(className)
    }

    /**
     * 获取Fragment的场景编码
     */
    fun screenName(fragment: Fragment): String {
        val className = fragment.javaClass.name
        return mapClassToScreenId(className)
    }

    /**
     * 获取Service的场景编码
     */
    fun screenName(service: Service): String {
        val className = service.javaClass.name
        // Only this overload maps service classes; none of the track methods here take a Service.
        return mapClassToScreenId(className)
    }

    /**
     * 将类名映射到场景编码，未知类名原样返回
     */
    private fun mapClassToScreenId(className: String): String {
        // Matching compares full class names exactly. For example, HomeFragment's name yields
        // PageCode._12000.code.
        return when (className) {
            MainActivity::class.java.name -> PageCode._10000.code

            ThirdAppControllerFragment::class.java.name -> PageCode._11000.code
            ThirdAppFragment::class.java.name -> PageCode._11100.code
            AppCategoryFragment::class.java.name -> PageCode._11200.code
            DeskAppDragFragment::class.java.name -> PageCode._11300.code

            HomeFragment::class.java.name -> PageCode._12000.code
            MineFragment::class.java.name -> PageCode._13000.code

            AppDetailActivity::class.java.name -> PageCode._21000.code

            SearchAppActivity::class.java.name -> PageCode._23000.code

            AppManagerActivity::class.java.name -> PageCode._28000.code

            SelectAppRegionActivity::class.java.name -> PageCode._30000.code

            WebViewOnlineActivity::class.java.name -> PageCode._33000.code
            AppSettingsActivity::class.java.name -> PageCode._35000.code

            WifiUpgradeService::class.java.name -> PageCode._71100.code

            else -> {
                // An unknown class name is returned as is, so pageSource holds either a page code
                // or a fully qualified class name.
                className
            }
        }
    }
}
