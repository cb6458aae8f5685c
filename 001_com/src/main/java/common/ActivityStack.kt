package common

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

/**
 * 页面栈：记录本进程中已创建且未销毁的 Activity，按创建顺序排列。
 * 需在 Application 中注册：registerActivityLifecycleCallbacks(ActivityStack)
 */
object ActivityStack : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** 当前栈中的页面 */
    @JvmStatic
    fun getTasks(): List<Activity> = synchronized(activities) { ArrayList(activities) }

    /** 栈中是否存在该类型且未结束的页面 */
    @JvmStatic
    fun isActivityExists(cls: Class<out Activity>): Boolean =
        getTasks().any { it.javaClass == cls && !it.isFinishing }

    /** 栈中没有该页面时启动它（新任务栈，从应用上下文启动） */
    @JvmStatic
    fun ensure(cls: Class<out Activity>) {
        if (isActivityExists(cls)) return
        val context = AppProcess.context()
        context.startActivity(Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { activities.add(activity) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.remove(activity) }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
