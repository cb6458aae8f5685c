/*
 * Handles the boot-completed broadcast by logging the intent's action and starting the app's
 * services on a background coroutine.
 */
package com.easy.abroad.components

import common.LogUtils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import common.ServiceStarter
class BootCompletedReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        LogUtils.log("onReceive boot completed ${intent?.action}")
        // Dispatchers.Default runs the start off the main thread, so onReceive returns at once.
        GlobalScope.launch(Dispatchers.Default) {
            ServiceStarter.instance.start(context)
        }
    }

}
