/*
 * Receiver that accepts any broadcast and does nothing with it.
 */
package com.easy.abroad.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CustomAccountReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // 不做处理
    }
}
