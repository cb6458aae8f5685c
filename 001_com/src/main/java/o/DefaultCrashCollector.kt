/*
 * Connects the crash library class o.aia to the CrashReporter pipeline. init first probes for that
 * class by name and, if it is absent, logs and returns without setting anything up; otherwise it
 * configures the library with one callback. When the library hands over a crash file, the callback
 * reads it into a key/value map with CrashReportReader. It then builds a CrashTypeNames from the
 * known keys and passes it to report.
 */
package o

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Xcrash 的包装类
 */
class DefaultCrashCollector(listener: CrashReporter.Listener) : CrashReporter(listener) {

    /**
     * Registered for the plain, file and binder callback slots alike, so each route ends in the
     * same report call.
     */
    private val binderCallback = CrashCallback { newFile, path ->
        report(CrashReportReader.readFile(newFile, path).buildCrashInfo())
    }

    override fun init(context: Context?) {
        if (!isXcrashAvailable()) {
            ReportLogger.reportLog("No dependent Xcrash, DefaultCrashCollector init Fail!")
            return
        }
        aia.init(
            context, aia.Builder()
                .setMaxLogSize(1000)
                .setCallback(binderCallback)
                .setLogDir(config.logDir())
                .setAppId(config.appId())
                .setAppVersion(config.appVersion())
                .setDeviceModel(config.deviceModel())
                .setSignalFlag(0)
                .setBacktraceFlag(0)
                .setMaxFiles(0)
                .setFileCallback(this.binderCallback)
                .setUploadUrl(config.uploadUrl())
                .setTag(config.tag())
                .setDeviceId(config.deviceId())
                .setUserId(config.userId())
                .setSessionId(config.sessionId())
                .setExtraInfo(config.extraInfo())
                .setJavaEnabled(0)
                .setNativeEnabled(0)
                .setAnrEnabled(0)
                .setBinderCallback(this.binderCallback)
                .setFilterKey(config.filterKey())
                .setFilterValue(config.filterValue())
                .setMaxDumpSize(0)
                .setDebugMode(0)
                .setSilent(0)
        )

        ReportLogger.reportLog("DefaultCrashCollector init complete!")
    }

    /**
     * Missing keys leave fields null. foreground is null when absent or blank and true only for
     * the exact value "yes". Native-only fields such as signal, registers and backtrace are copied
     * only when the type is NATIVE, so other types leave them null.
     */
    private fun Map<String, String>.buildCrashInfo(): CrashTypeNames {
        return CrashTypeNames().apply {
            crashType = parseCrashType(this@buildCrashInfo["Crash type"])
            pid = this@buildCrashInfo["pid"]
            processName = this@buildCrashInfo["pname"]
            threadId = this@buildCrashInfo["tid"]
            threadName = this@buildCrashInfo["tname"]
            foreground = when {
                this@buildCrashInfo["foreground"].isNullOrBlank() -> null
                this@buildCrashInfo["foreground"] == "yes" -> true
                else -> false
            }
            javaStackTrace = this@buildCrashInfo["java stacktrace"]
            crashTime = parseTime(this@buildCrashInfo["Crash time"])
            startTime = parseTime(this@buildCrashInfo["Start time"])
            otherThreads = this@buildCrashInfo["other threads"]
            if (crashType == CrashTypeNames.CrashType.NATIVE) {
                signal = this@buildCrashInfo["signal"]
                code = this@buildCrashInfo["code"]
                buildId = this@buildCrashInfo["build id"]
                faultAddress = this@buildCrashInfo["fault addr"]
                abortMessage = this@buildCrashInfo["Abort message"]
                registers = this@buildCrashInfo["registers"]
                backtrace = this@buildCrashInfo["backtrace"]
                stack = this@buildCrashInfo["stack"]
            }
        }
    }

    /**
     * Expects ISO-style text with milliseconds and a numeric zone offset; creating a formatter per
     * call means no SimpleDateFormat is shared across threads.
     */
    private fun parseTime(time: String?) = TimeFormatter.parse(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US), time)

    /**
     * Catches Throwable, so a missing class and a linkage error both count as unavailable.
     */
    private fun isXcrashAvailable(): Boolean = try {
        Class.forName("o.aia")
        true
    } catch (e: Throwable) {
        false
    }

    /**
     * Matching is exact and case-sensitive: "JAVA" or any unknown word maps to UNKNOWN, as do null
     * and blank.
     */
    private fun parseCrashType(str: String?): CrashTypeNames.CrashType {
        if (str.isNullOrBlank()) {
            return CrashTypeNames.CrashType.UNKNOWN
        }
        return when (str) {
            "native" -> CrashTypeNames.CrashType.NATIVE
            "anr" -> CrashTypeNames.CrashType.ANR
            "java" -> CrashTypeNames.CrashType.JAVA
            else -> CrashTypeNames.CrashType.UNKNOWN
        }
    }
}
