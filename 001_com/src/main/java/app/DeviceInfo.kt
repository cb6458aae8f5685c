/*
 * Lazily caches device identity values on first use, and holds a type value that starts at 2 and
 * reads from MMKV only once it has been cleared.
 */
package app

import common.AppProcess
import core.LaunchPageKeys
import util.DeviceUtils
import com.tencent.mmkv.MMKV

object DeviceInfo {

    private val contextInfo by lazy {
        DeviceUtils.getDeviceUniqueId(AppProcess.context())
    }

    private val versionInfo by lazy {
        DeviceUtils.getHarmonyVersion()
    }

    /**
     * 设备标识
     */
    fun deviceKey() = contextInfo

    /**
     * 鸿蒙系统版本
     */
    fun harmonyVersion() = versionInfo

    private var cachedValue: Int? = 2

    fun setType(type: Int?) {
        cachedValue = type
    }

    // 为空时从 MMKV 中读取，默认值为 2
    fun getType(): Int? {

        // Because the field starts at 2, this read happens only after setType(null) has been
        // called.
        if (cachedValue == null) {
            cachedValue = MMKV.defaultMMKV().decodeInt(LaunchPageKeys.typeKey(), 2)
        }

        return cachedValue
    }
}
