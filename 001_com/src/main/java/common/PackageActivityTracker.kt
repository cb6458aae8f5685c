/*
 * Counts started-but-not-stopped activities per package name. It calls onPackageActive when a
 * count goes from zero to one and onPackageInactive when it returns to zero. The host must call
 * activityStarted and activityStopped in pairs. A listener that throws has its stack trace
 * printed, and the remaining listeners still run.
 */
package common

import android.app.Activity

object PackageActivityTracker {

    private var listeners = mutableListOf<PackageStateListener>()
    private val activityCounts = LinkedHashMap<String, Int>()


    fun activityStarted(activity: Activity) {
        android.util.Log.d("-----------onActivityStarted", activity.javaClass.name)

        val packageName = activity.packageName
        val count = activityCounts[packageName] ?: 0
        val newCount = count + 1
        activityCounts[packageName] = newCount
        if (newCount == 1) {
            listeners.forEach {
                try {
                    it.onPackageActive(packageName)
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }
        }
    }

    fun activityStopped(activity: Activity) {
        android.util.Log.d("-----------onActivityStopped", activity.javaClass.name)
        val packageName = activity.packageName
        // A stop for a package with no entry in the map is ignored.
        activityCounts[packageName]?.let {
            val newCount = it - 1
            activityCounts[packageName] = newCount
            if (newCount == 0) {
                listeners.forEach {
                    try {
                        it.onPackageInactive(packageName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun addDescriptor(descriptor: PackageStateListener){
        listeners.add(descriptor)
    }

    /**
     * True while at least one started activity of the package has not been stopped.
     */
    fun isPackageActive(packgeName: String) = (activityCounts[packgeName] ?: 0) >= 1
}
