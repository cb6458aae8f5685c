/*
 * When told the user agreed to the protocol, sets up crash reporting and then starts the app's
 * services, both using the application instance.
 */
package com.easy.abroad.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.easy.abroad.MainApplication
import core.CrashReporter
import common.ServiceStarter

class UserAgreedProtocolReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // 初始化内容
        CrashReporter.initCrashReport(MainApplication.getInstance())
        // 启动相关服务
        ServiceStarter.instance.start(MainApplication.getInstance())
    }
}
