/*
 * Runs delayed failed-startup messages on the given looper, reading package, process and version
 * names from the message bundle to report an event.
 */
package o

import common.EventTracker
import common.logDebug
import android.os.Handler
import android.os.Looper
import android.os.Message

class ReportHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        msg.logDebug()
        val bundle = msg.data
        val pkgName = bundle.getString("base_info_package_name")
        val processName = bundle.getString("base_info_process_name")
        val versionName = bundle.getString("base_info_version_name")
        // Nothing is reported without a package name; a missing process or version name is sent as
        // an empty string.
        pkgName?.let {
            EventTracker.report(it, "A5017") { params, packageName ->
                params["pkgName"] = packageName
                params["processName"] = processName ?: ""
                params["appVersion"] = versionName ?: ""
            }
        }
    }
}
