/*
 * Turns screen, unlock and battery broadcasts into ProcessManager state and work. Screen off sets
 * isScreenOff, starts idle work and schedules task 3 with the screen-off setting. Unlock clears
 * the flag, stops idle work and schedules task 4. Battery changes refresh isCharging and may run
 * task 7 or start idle work.
 */
package app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

class ScreenStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_SCREEN_ON -> {
                ProcessManager.log("screen on")
            }
            Intent.ACTION_USER_PRESENT -> {
                ProcessManager.log("unlock")
                ProcessManager.isScreenOff = false
                ProcessManager.stopIdleWork()
                ProcessManager.scheduleTask(4, MonitorConfig.unlockSetting())
            }
            Intent.ACTION_BATTERY_CHANGED -> {
                // A missing level or missing extras reads as 0, which counts as low battery for
                // any positive threshold.
                val batteryPct = intent?.extras?.getInt(BatteryManager.EXTRA_LEVEL) ?: 0
                val status = intent?.extras?.getInt(BatteryManager.EXTRA_STATUS, -1)
                // Because && binds before ||, a full battery counts as charging whatever the null
                // check gives; a missing status yields false.
                ProcessManager.isCharging =
                    status != null && status == BatteryManager.BATTERY_STATUS_CHARGING
                            || status == BatteryManager.BATTERY_STATUS_FULL
                ProcessManager.log("current battery=$batteryPct isCharging=${ProcessManager.isCharging} isScreenLock=${ScreenState.isLocked()} }")
                if (batteryPct < MonitorConfig.lowBatteryLevel()) {
                    ProcessManager.runTask(7)
                }
                // This checks only the setting and the lock state, not isCharging.
                if (ProcessManager.cleanWhileCharging && ScreenState.isLocked()) {
                    ProcessManager.startIdleWork()
                }
            }
            Intent.ACTION_SCREEN_OFF -> {
                ProcessManager.log("screen off")
                ProcessManager.isScreenOff = true
                ProcessManager.startIdleWork()
                ProcessManager.scheduleTask(3, MonitorConfig.screenOffSetting())
            }
        }
    }
}
