/*
 * Reports screen-on and screen-off changes to registered listeners, and answers whether the device
 * is interactive right now. The first addScreenListener registers one broadcast receiver on the
 * process context for both actions. Each broadcast then goes to a snapshot of the listener list
 * taken under the list's lock.
 */
package util

import common.AppProcess
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager

object ScreenStateManager {

    /**
     * This flag is set before registering, so later calls skip registration even after a failed
     * attempt.
     */
    private var mRegisterReceiver: Boolean = false

    private val mListenerList = ArrayList<ScreenStateListener>()

    private val powerManager: PowerManager by lazy {
        // Built on the first isInteractive call.
        AppProcess.context().getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    interface ScreenStateListener {
        fun onScreenStateChanged(screenOn: Boolean)
    }

    /**
     * Queries PowerManager directly, so it works even if no listener was ever added.
     */
    fun isInteractive(): Boolean {
        return powerManager.isInteractive
    }

    fun addScreenListener(listener: ScreenStateListener) {
        registerScreenReceiver()
        synchronized(mListenerList) {
            // Duplicates are not checked, so a listener added twice is notified twice per
            // broadcast.
            mListenerList.add(listener)
        }
    }

    private fun registerScreenReceiver() {
        if (mRegisterReceiver) return
        try {
            mRegisterReceiver = true
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_SCREEN_ON)
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
            AppProcess.context().registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    when (intent?.action) {
                        // The list is copied under the lock and iterated outside it. A listener
                        // can therefore add another listener during its callback without a
                        // ConcurrentModificationException.
                        Intent.ACTION_SCREEN_ON -> for (listener in synchronized(mListenerList) { ArrayList(mListenerList) }) {
                            listener.onScreenStateChanged(true)
                        }

                        Intent.ACTION_SCREEN_OFF -> for (listener in synchronized(mListenerList) { ArrayList(mListenerList) }) {
                            listener.onScreenStateChanged(false)
                        }
                    }
                }
            }, intentFilter)
        } catch (e: Exception) {
            // The failure is only printed; the flag stays true, so no listener will receive
            // broadcasts.
            e.printStackTrace()
        }

    }
}
