/*
 * Keeps the app in the foreground with a notification that can be tapped to close it. onCreate
 * shows the notification with a broadcast PendingIntent and subscribes to EventBus. A tap, or
 * sendCloseRequest, sends CloseServiceReceiver a broadcast, which posts CloseServiceEvent. The
 * service then drops its foreground state on the main thread. The service itself is not stopped
 * there. onDestroy drops the notification and unsubscribes.
 */
package com.easy.abroad.components

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.easy.abroad.R
import common.CloseServiceEvent
import common.NotificationHelper
import org.greenrobot.eventbus.ThreadMode

/**
 * 维持基础服务
 */
class LiteKeepAliveService : Service() {

    override fun onCreate() {
        super.onCreate()
        // The title fills the app name into the running-message template.
        val notificationTitle = getString(R.string.message_is_running, getString(R.string.app_name))
        val ticker = getString(R.string.close_keep_alive_service)
        val pendingIntent = pendingIntent()
        NotificationHelper.showForegroundNotification(
                this,
                "KeepAlive",
                "KeepAlive",
                R.mipmap.ic_login_logo,
                notificationTitle,
                0,
                ticker,
                pendingIntent)
        // Registration must follow notification setup and pairs with unregister in onDestroy;
        // until then close events are not received.
        EventBus.getDefault().register(this)
    }

    /**
     * Request code 0, immutable (required from Android 12); the intent names CloseServiceReceiver
     * explicitly.
     */
    private fun pendingIntent(): PendingIntent {
        val intent = Intent(this, CloseServiceReceiver::class.java)
        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseServiceEvent(event: CloseServiceEvent) {
        // true also removes the notification; the service keeps running in the background.
        stopForeground(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers destruction without a prior close event.
        stopForeground(true)
        EventBus.getDefault().unregister(this)
    }

    override fun onBind(intent: Intent): IBinder? {
        // Start-only service; binding is not supported.
        return null
    }


    /**
     * 结束前台服务请求
     */
    class CloseServiceReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Posts the shared event instance, which reaches the service only while it is
            // registered.
            EventBus.getDefault().post(CloseServiceEvent.instance)
        }

    }

    /**
     * 简单的服务管理对象
     */
    companion object {

        /**
         * 不执行任何操作
         * @param context 上下文对象
         */
        fun prepare(context: Context) {
        }

        /**
         * 发送取消请求
         * @param context 上下文对象
         */
        fun sendCloseRequest(context: Context) {
            // Explicit intent, so only CloseServiceReceiver in this app receives it.
            val intent = Intent(context, CloseServiceReceiver::class.java)
            context.sendBroadcast(intent)
        }

    }

}
