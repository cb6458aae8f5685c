package common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Tells its listeners when the device starts (true) or stops (false) charging, from the power
 * connected/disconnected broadcasts. The receiver is registered with the first listener.
 */
class ChargeStateNotifier private constructor() {

    private val listeners = ArrayList<(Boolean) -> Unit>()
    private var registered = false

    fun addListener(listener: (Boolean) -> Unit) {
        synchronized(listeners) {
            listeners.add(listener)
        }
        if (registered) return
        registered = true
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_POWER_CONNECTED)
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        AppProcess.context().registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val charging = intent?.action == Intent.ACTION_POWER_CONNECTED
                for (each in synchronized(listeners) { listeners.toList() }) {
                    each(charging)
                }
            }
        }, filter)
    }

    companion object {
        val instance: ChargeStateNotifier by lazy { ChargeStateNotifier() }
    }
}
