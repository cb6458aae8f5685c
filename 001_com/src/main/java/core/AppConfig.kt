package core

import com.easy.abroad.model.AppConfigCard
import util.getAppConfig
import util.getLogCollectSwitch

/** The app configuration last fetched from the server: the name callers use for util.getAppConfig(). */
object AppConfig {
    @JvmStatic
    fun current(): AppConfigCard = getAppConfig()

    @JvmStatic
    fun isLogCollectEnabled(): Boolean = getLogCollectSwitch()
}
