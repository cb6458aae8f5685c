/*
 * Stores the self-launch permission received from configuration and applies it by toggling the
 * app's keep-alive components. onSelfLaunchConfigReceive saves the flag in a private preferences
 * file. When allowed it enables the listed components; when not, it disables them and cancels
 * scheduled jobs. isAllowSelfLaunch reads the stored flag back.
 */
package helper

import common.LogUtils
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import com.easy.abroad.MainApplication

object SelfLaunchHelper {

    private const val TAG = "SelfLaunchForbiddenHelper"
    private const val KEY_ALLOW_SELF_LAUNCH = "key_allow_self_launch"

    private val prefs: SharedPreferences by lazy {
        MainApplication.instance.getSharedPreferences("self_launch_config", Context.MODE_PRIVATE)
    }

    fun onSelfLaunchConfigReceive(isAllow: Boolean) {
        LogUtils.i(TAG, "onSelfLaunchConfigReceive -- isAllow: $isAllow")
        // apply() writes asynchronously, so the component changes below run without waiting for
        // the flag to reach disk.
        prefs.edit()
            .putBoolean(KEY_ALLOW_SELF_LAUNCH, isAllow)
            .apply()
        if (isAllow) {
            enableComponents()
        } else {
            disableSelfLaunch()
        }
    }

    fun isAllowSelfLaunch(): Boolean {
        // Returns false until a config has been received.
        return prefs.getBoolean(KEY_ALLOW_SELF_LAUNCH, false)
    }

    fun disableSelfLaunch() {
        for (componentName in components()) {
            setComponentEnabled(componentName, false)
        }
        try {
            // Jobs are cancelled only on disable; enabling turns the components back on but
            // schedules nothing.
            cancelJobs()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun cancelJobs() {
        try {
            val jobScheduler = MainApplication.instance.applicationContext.getSystemService(JobScheduler::class.java)
            // cancelAll removes every job this app has scheduled, not only jobs tied to the listed
            // component.
            jobScheduler.cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun enableComponents() {
        for (componentName in components()) {
            setComponentEnabled(componentName, true)
        }
    }

    private fun setComponentEnabled(componentName: ComponentName, enable: Boolean) {
        try {
            val packageManager = MainApplication.instance.applicationContext.packageManager
            // DONT_KILL_APP keeps the running process alive while the component state changes.
            // Failures are printed and ignored, so one failing component does not stop the loop.
            packageManager.setComponentEnabledSetting(
                componentName,
                if (enable) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Components that keep the app alive and are toggled together with the self-launch setting
    private fun components(): List<ComponentName> {
        return listOf(
            ComponentName("com.easy.abroad", "com.calvitia.sdk.server.ServerGuardService"),
        )
    }

}
