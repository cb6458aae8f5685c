/*
 * Receives app process events from bound clients and passes them to AppProcessMonitor. setCallback
 * registers the client's listener on the monitor. onEvent keeps only "typeApm" bundles that have a
 * packageName and turns their typeName into visibility or application-create calls. Any other
 * typeName is silently ignored.
 */
package com.easy.abroad.manager.process

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import common.AppProcessMonitor
import common.IAppProcessService
import common.ProcessListener

class EasyAboardAppService : Service() {
    /**
     * Built once per service instance, so every client that binds gets this same binder.
     */
    private val binder = AppServiceBinder()

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    class AppServiceBinder internal constructor() : IAppProcessService.Stub() {
        override fun setCallback(callback: ProcessListener?) {
            AppProcessMonitor.setCallback(callback)
        }

        // Only "typeApm" events carry app visibility and process lifecycle updates
        override fun onEvent(type: String, data: Bundle?) {
            if (type != "typeApm") {
                return
            }
            val packageName = data?.getString("packageName") ?: return
            when (data.getString("typeName")) {
                "typeVisible" -> {
                    AppProcessMonitor.onAppVisible(packageName)
                }

                "typeInvisible" -> {
                    AppProcessMonitor.onAppInvisible(packageName)
                }

                "typeApplicationCreate" -> {
                    // The process name falls back to the package name, so a bundle without
                    // "processName" for "com.x" reports process "com.x".
                    val processName = data.getString("processName") ?: packageName
                    AppProcessMonitor.onApplicationCreate(packageName, processName, 0, false)
                }
            }
        }
    }
}
