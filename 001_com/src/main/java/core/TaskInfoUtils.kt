/*
 * Decides from a RunningTaskInfo whether a task is visible and whether its top activity's class
 * name is in a given set. Below S_V2 it estimates visibility by comparing lastActiveTime, read by
 * reflection, with elapsedRealtime.
 */
package core

import android.app.ActivityManager
import android.os.Build
import android.os.SystemClock
import com.blankj.utilcode.util.ReflectUtils

/**
 * 任务是否可见，API 32以下根据最近一次活跃的时间判断
 */
fun isTaskVisible(info: ActivityManager.RunningTaskInfo?): Boolean {
    return info?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            it.isVisible
        } else {
            isRecentlyActive(it)
        }
    } ?: false
}

// 最近一次活跃的时间距离当前是否在1000毫秒内
private fun isRecentlyActive(info: ActivityManager.RunningTaskInfo): Boolean {
    // Example: elapsedRealtime 50000 and lastActiveTime 49200 give 800, which is within 1000, so
    // the task counts as visible. When reflection fails and returns 0, this is true only while
    // uptime is 1000 ms or less.
    return SystemClock.elapsedRealtime() - getLastActiveTime(info) <= 1000
}

// 通过反射读取lastActiveTime字段，读取不到为0
fun getLastActiveTime(info: ActivityManager.RunningTaskInfo): Long {
    var lastActiveTime: Long
    try {
        lastActiveTime = ReflectUtils.reflect(info).field("lastActiveTime").get<Long>()
    } catch (e: Exception) {
        lastActiveTime = 0
        e.printStackTrace()
    }
    return lastActiveTime
}

fun isTopActivityIn(info: ActivityManager.RunningTaskInfo?, names: Set<String>): Boolean {
    if (info != null) {
        return containsClassName(info.topActivity?.className, names)
    }
    return false
}

fun containsClassName(className: String?, names: Set<String>): Boolean {
    // A null or empty class name never matches, even if the set holds "".
    return if (className.isNullOrEmpty()) false else names.contains(className)
}
