/*
 * Looks up the batterymanager system service from the app context, returning null unless it is a
 * BatteryManager.
 */
package app

import common.AppProcess
import android.os.BatteryManager

object BatteryManagerProvider : () -> BatteryManager? {
    override fun invoke(): BatteryManager? {
        return AppProcess.context()
            .getSystemService("batterymanager") as? BatteryManager
    }
}
