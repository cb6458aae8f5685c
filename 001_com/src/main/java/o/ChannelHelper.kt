package o

import android.content.Context
import android.content.pm.PackageManager

/**
 * 渠道：取自清单 application 的 meta-data "CHANNEL"，未配置时为 "official"
 */
object ChannelHelper {

    private var channel: String? = null

    fun getChannel(context: Context): String {
        channel?.let { return it }
        val value = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get("CHANNEL")?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return (value ?: "official").also { channel = it }
    }
}
