package common

import android.os.Bundle
import o.ProcessKiller

/**
 * What the app-process event service hears from the apps of the space, handed to the process
 * killer as its KillerHandler messages (10 shown, 11 hidden, 12 process started).
 */
object AppProcessMonitor {
    /** The client that reports the events; cleared when it goes away. */
    @Volatile
    private var callback: ProcessListener? = null

    fun setCallback(callback: ProcessListener?) {
        this.callback = callback
    }

    fun onAppVisible(packageName: String) {
        ProcessKiller.postMessage(10, packageName)
    }

    fun onAppInvisible(packageName: String) {
        ProcessKiller.postMessage(11, packageName)
    }

    fun onApplicationCreate(packageName: String, processName: String, pid: Int, repackageApp: Boolean) {
        val data = Bundle()
        data.putString("packageName", packageName)
        data.putString("processName", processName)
        data.putInt("pid", pid)
        data.putBoolean("repackageApp", repackageApp)
        ProcessKiller.postMessage(12, data = data)
    }
}
