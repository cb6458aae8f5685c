/*
 * Derives and keeps a per-install device id, and offers helpers for brand, Harmony version, OAID,
 * SIM and network operator codes, and config lookups by dictValue. getDeviceUniqueId tries a chain
 * of sources in order: the id cached in the default MMKV, a hash of the Android ID, an id stored
 * in a file under filesDir, a hash of a random UUID, and finally a hash of the current time.
 * isValidValue gates the cached value and the final result. The default MMKV also caches the OAID,
 * so later calls return stored values without deriving them again. The telephony helpers each
 * fetch TelephonyManager from AppProcess.context() and report exceptions to CrashReporter instead
 * of throwing.
 */
package util

import common.AppProcess
import core.CrashReporter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.easy.abroad.model.DomesticSimGuide
import com.tencent.mmkv.MMKV
import com.tendcloud.tenddata.TalkingDataSDK
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.Locale
import java.net.URLEncoder
import java.util.UUID
import o.HashUtils
import o.ReflectionHelper

object DeviceUtils {

    var enabled: Boolean = false

    private const val HARMONY_OS = "Harmony"

    const val BRAND_HONOR = "honor"

    /**
     * An Android ID equal to this value is treated as absent, so the code falls through to the
     * file or UUID source.
     */
    private var ignoredAndroidId = "9774d56d682e549c"

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceUniqueId(context: Context): String {
        // A missing key becomes an empty string, which isValidValue rejects, so the first call on
        // a fresh install takes the derivation path.
        var cachedDeviceId =
            MMKV.defaultMMKV().decodeString("device_unique_id") ?: ""
        if (!isValidValue(cachedDeviceId)) {
            val androidId =
                Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            if (androidId != null && androidId != ignoredAndroidId) {
                cachedDeviceId = hashWithPackage(context, androidId)
            }

            // Reached when the Android ID was null, ignored, or hashed to empty; the file copy is
            // used only if it is exactly 32 characters, otherwise a new UUID-based id is made.
            if (cachedDeviceId.isEmpty()) {
                cachedDeviceId = readStoredId(context)
                if (cachedDeviceId.isEmpty()) {
                    val uuid = UUID.randomUUID().toString()
                    cachedDeviceId = hashWithPackage(context, uuid)
                }
            }
            // If hashing gave back an empty string (HashUtils.md5 returned null), the time-based
            // hash is stored only in MMKV and not written to the file.
            if (isValidValue(cachedDeviceId)) {
                MMKV.defaultMMKV()
                    .encode("device_unique_id", cachedDeviceId)
                writeStoredId(context, cachedDeviceId)
            } else {
                val currentTime = System.currentTimeMillis()
                cachedDeviceId = hashWithPackage(context, currentTime.toString())
                MMKV.defaultMMKV()
                    .encode("device_unique_id", cachedDeviceId)
            }
        }
        return cachedDeviceId
    }

    /**
     * Rejects empty input and any character below 0x20 other than tab, or at or above 0x7F; since
     * && binds tighter than ||, the test reads (code <= 31 and not tab) or code >= 127, so "ab\n"
     * fails at index 2 with code a.
     */
    fun isValidValue(value: String): Boolean {
        if (value.isEmpty()) {
            println("Value is null")
            return false
        }

        for (i in value.indices) {
            val ch = value[i]
            // 允许字母、数字和一些常见符号
            if (ch.code <= 31 && ch != '\t' || ch.code >= 127) { // 控制字符或扩展ASCII字符
                println("Unexpected char " + Integer.toString(ch.code, 16) + " at " + i + " in value: " + value)
                return false
            }
        }
        return true
    }

    fun getBrandName(): String {
        // Lowercased with a fixed locale, so the result does not depend on the device's default
        // locale.
        val brand = Build.BRAND.lowercase(Locale.CHINA)
        if (!isValidValue(brand)) {
            // A brand with a character outside that range is returned URL-encoded, not
            // as raw text.
            return URLEncoder.encode(brand, "UTF-8")
        }
        return brand
    }

    private fun hashWithPackage(context: Context, value: String): String {
        // Salts the input with the package name, e.g. "abc" is hashed as "abc-" plus the package
        // name; a null hash becomes an empty string.
        return HashUtils.md5("$value-${context.packageName}") ?: ""
    }

    private fun writeStoredId(context: Context, deviceId: String) {
        try {
            // The file is named after the package in app-private storage; delete then create
            // replaces any earlier id, and failures are reported, not thrown, so getDeviceUniqueId
            // still returns its value.
            val targetFile = File(context.filesDir, context.packageName)
            if (targetFile.exists()) {
                targetFile.delete()
            }
            targetFile.createNewFile()

            FileWriter(targetFile).use { writer ->
                writer.write(deviceId)
                writer.flush()
            }
        } catch (ex: Exception) {
            CrashReporter.report(ex)
        }
    }

    private fun readStoredId(context: Context): String {
        val file = File(context.filesDir, context.packageName)
        if (!file.exists()) return ""

        try {
            // Only the first line counts; an empty file, a line of the wrong length or a read
            // error all give an empty string.
            FileReader(file).use { reader ->
                val lineSequence = reader.readLines()
                val firstLine = lineSequence.firstOrNull()
                // 只接受长度为32的存储值
                if (firstLine != null) {
                    return if (firstLine.length == 32) {
                        firstLine
                    } else {
                        ""
                    }
                }
                return ""
            }
        } catch (ex: Exception) {
            return ""
        }
    }

    fun isHuaweiBrand(): Boolean {
        return try {
            // Looks up the OS brand reflectively and compares it with HARMONY_OS ignoring case; a
            // ReflectiveOperationException gives false.
            val brand = ReflectionHelper.invokeStaticMethod(
                "com.huawei.system.BuildEx",
                "getOsBrand"
            ) as String?
            HARMONY_OS.equals(brand, true)
        } catch (e: ReflectiveOperationException) {
            false
        }
    }

    fun getHarmonyVersion(): String {
        var res = ""
        try {
            val c = ClassLoader.getSystemClassLoader()
            // Reads the system property hw_sc.build.platform.version through SystemProperties.get;
            // a null result or a reflective failure leaves res empty, and the Android release
            // version is returned instead.
            res = ReflectionHelper.invokeStaticMethodWithLoader(
                "android.os.SystemProperties",
                c,
                "get",
                arrayOf<Any>(String::class.java, "hw_sc.build.platform.version")
            ) as String? ?: ""
        } catch (e: ReflectiveOperationException) {
            res = ""
        }
        if (TextUtils.isEmpty(res)) {
            res = Build.VERSION.RELEASE
        }
        return res
    }

    fun getOaid(): String? {
        // A cached OAID is returned only if it passes isValidValue; a fresh one from TalkingData
        // is cached and returned without that check, and null is returned when neither source has
        // a value.
        var oaid: String? = MMKV.defaultMMKV().decodeString("device_oaid")
        if (TextUtils.isEmpty(oaid)) {
            val temp = TalkingDataSDK.getOAID(AppProcess.context())
            if (!TextUtils.isEmpty(temp)) {
                oaid = temp
                MMKV.defaultMMKV()
                    .encode("device_oaid", oaid)
            } else {
                return null
            }
        } else {
            if (!isValidValue(oaid!!)) {
                return null
            }
        }
        return oaid
    }

    fun isChineseCarrier(): Boolean {
        try {
            val telephonyManager =
                AppProcess.context().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val operator = telephonyManager.simOperator
            if (operator != null) { // 中国大陆及港澳台运营商代码
                return (operator.startsWith("454") || operator.startsWith("455")) || operator.startsWith(
                    "466"
                ) || operator.startsWith("460")
            }
        } catch (ex: Exception) {
            CrashReporter.report(ex)
        }
        return false
    }

    fun isChinaMobile(): Boolean {
        try {
            val telephonyManager =
                AppProcess.context().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val operator = telephonyManager.simOperator
            if (operator != null) { // 中国大陆运营商（460开头）
                return operator.startsWith("460")
            }
        } catch (ex: Exception) {
            CrashReporter.report(ex)
        }
        return false
    }

    /**
     * Returns "0" when simOperator is null or the lookup throws.
     */
    fun getSimOperatorOrZero(): String {
        try {
            val telephonyManager =
                AppProcess.context().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val operator = telephonyManager.simOperator
            if (operator != null) {
                return operator
            }
        } catch (ex: Exception) {
            CrashReporter.report(ex)
        }
        return "0"
    }

    fun isRoamingInChina(): Boolean {
        try {
            val telephonyManager =
                AppProcess.context().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // 检查是否有SIM卡
            val simOperator = telephonyManager.simOperator
            if (TextUtils.isEmpty(simOperator)) {
                return false // 没有SIM卡
            }

            // 检查网络运营商是否为空（关闭飞行模式下）
            val networkOperator = telephonyManager.networkOperator
            if (TextUtils.isEmpty(networkOperator)) {
                return false // 可能在飞行模式下
            }
            // 检查SIM卡是否为中国运营商（460开头）,且当前网络不是中国网络，可能处于国外
            if (simOperator.startsWith("460")) {
                // E.g. SIM "46000" on network "310260" gives true, while a network code starting
                // with 460 gives false; a SIM that does not start with 460 falls through to false.
                return !networkOperator.startsWith("460")
            }
        } catch (ex: Exception) {
            CrashReporter.report(ex)
        }
        return false
    }

    fun findDomesticSimGuide(dictValue: String): DomesticSimGuide? {
        // ifEmpty { null } makes an empty list behave like a missing one, so both give null; with
        // duplicate dictValues the first match wins.
        return getAppConfig().domesticSimGuide?.ifEmpty { null }
            ?.firstOrNull {
                it.dictValue == dictValue
            }
    }

    fun findAppPopPrompt(dictValue: String): DomesticSimGuide? {
        // The same lookup as findDomesticSimGuide, but over appPopPrompts.
        return getAppConfig().appPopPrompts?.ifEmpty { null }
            ?.firstOrNull {
                it.dictValue == dictValue
            }
    }

    fun isHonorBrand(): Boolean {
        // A substring match, so any brand string that contains honor counts.
        return Build.BRAND.lowercase(Locale.CHINA)
            .contains(BRAND_HONOR, ignoreCase = true)
    }
}
