/*
 * Tracks whether the app is in the foreground by remembering a single "package/class" key for the
 * most recently started activity. Two feeds call activityStarted and activityStopped: the
 * Application lifecycle callbacks installed by attach, and events from EngineFacade's service
 * installed by registerBridge, which maps onResume and onPause to them. The key is read and
 * written under lock, and listeners are told only when the key goes from empty to set (foreground)
 * or is cleared (background).
 */
package o

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.calvitia.sdk.EngineFacade

object ActivityTracker {

    /**
     * Starts false and flips only on the first-start and last-stop transitions below.
     */
    var isBackground: Boolean = false
    /**
     * Null means no started activity is recorded; otherwise the key of the latest one started.
     */
    private var current: String? = null
    private val listeners = arrayListOf<Listener>()

    private val lock = Any()

    fun registerBridge() {
        EngineFacade.getService().addEventListener { code, bundle ->
            handleBridge(code, bundle)
        }
    }

    private fun handleBridge(
        code: Int,
        bundle: Bundle
    ) {
        // Every event code other than 1006 is ignored.
        if (code != 1006) {
            return
        }
        val pkg = bundle.getString("base_info_package_name")
        val cls = bundle.getString("class_name")
        // Both package and class must be non-empty; any other method_name value falls through with
        // no effect.
        if (pkg.isNullOrEmpty() || cls.isNullOrEmpty()) {
            return
        }
        val method = bundle.getString("method_name")
        if ("onResume" == method) {
            activityStarted(pkg, cls)
        } else if ("onPause" == method) {
            activityStopped(pkg, cls)
        }
    }

    fun attach(application: Application) {
        application.registerActivityLifecycleCallbacks(LifecycleCallbacks())
    }

    /**
     * The key is built as "$pkg/$cls"; a later start simply replaces it, and only a start from the
     * null state notifies listeners.
     */
    fun activityStarted(pkg: String?, cls: String?) {
        if (cls == null) return
        var isFirstActivity: Boolean
        synchronized(lock) {
            isFirstActivity = (current == null)
            current = "$pkg/$cls"
        }
        if (isFirstActivity) {
            isBackground = false
            listeners.forEach {
                it.onBackgroundChanged(background = isBackground)
            }
        }
    }

    /**
     * Clears only when the stopping key equals the current one, e.g. start A, start B, stop A
     * leaves current as B, so no background event fires until B stops.
     */
    fun activityStopped(pkg: String?, cls: String?) {
        if (cls == null) return
        val next = "$pkg/$cls"
        var isLastActivity = false
        synchronized(lock) {
            if (next == current) {
                isLastActivity = true
                current = null
            }
        }
        if (isLastActivity) {
            isBackground = true
            listeners.forEach {
                it.onBackgroundChanged(background = isBackground)
            }
        }
    }

    private class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityDestroyed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        /**
         * Started and stopped are used, not resumed and paused, so the key follows visibility.
         */
        override fun onActivityStarted(activity: Activity) {
            activityStarted(activity.packageName, activity.javaClass.name)
        }

        override fun onActivityStopped(activity: Activity) {
            activityStopped(activity.packageName, activity.javaClass.name)
        }
    }

    fun addListener(listener: Listener) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }

    interface Listener {

        fun onBackgroundChanged(background: Boolean)
    }
}
