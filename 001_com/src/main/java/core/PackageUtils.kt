package core

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.tencent.mmkv.MMKV

/**
 * Package checks the engine's interceptors make from inside the virtual apps' processes.
 */
object PackageUtils {

    /**
     * The apps of the virtual space post their notifications as the host, so they show only while
     * the host may post notifications.
     */
    fun isNotificationAllowed(context: Context, packageName: String): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** The WhatsApp registration state, kept where every process can read it. */
    fun setRegisterStatus(status: Int) {
        MMKV.mmkvWithID("id_multi_process", MMKV.MULTI_PROCESS_MODE).encode("whatsapp_register_status", status)
    }
}
