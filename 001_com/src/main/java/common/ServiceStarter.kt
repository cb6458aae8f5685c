package common

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.easy.abroad.components.LiteKeepAliveService

/**
 * 同意隐私协议后、以及开机后启动常驻服务：用户开启了后台保活时启动 LiteKeepAliveService
 */
class ServiceStarter private constructor() {

    fun start(context: Context) {
        if (!MmkvStore.isAppKeepLive()) return
        try {
            ContextCompat.startForegroundService(context, Intent(context, LiteKeepAliveService::class.java))
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    companion object {
        val instance: ServiceStarter by lazy { ServiceStarter() }
    }
}
