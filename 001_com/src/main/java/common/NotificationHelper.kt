package common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * 常驻服务的前台通知
 */
object NotificationHelper {

    private const val FOREGROUND_ID = 1001

    /**
     * 建立通知渠道并把服务切到前台，点击通知发送 contentIntent
     */
    @JvmStatic
    fun showForegroundNotification(
        service: Service,
        channelId: String,
        channelName: String,
        smallIcon: Int,
        title: String,
        priority: Int,
        ticker: String,
        contentIntent: PendingIntent
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(service, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(ticker)
            .setTicker(ticker)
            .setPriority(priority)
            .setOngoing(true)
            .setContentIntent(contentIntent)
            .build()
        service.startForeground(FOREGROUND_ID, notification)
    }
}
