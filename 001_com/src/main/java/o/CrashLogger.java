/*
 * Formats crash records, reported exceptions, database insert outcomes and upload results into
 * framed blocks of log lines, all written under one tag through log. Every public method except
 * log returns at once when CrashExtras.debug is false, so these messages appear only in debug
 * mode. log itself always writes.
 */
package o;

import common.LogUtils;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

/**
 * 调试错误日志
 *
 */
public class CrashLogger {
    /**
     * One tag for every line this class emits, so all crash diagnostics can be filtered together.
     */
    private static final String TAG = "CR_PIVOTAL_LOG";

    public static void logCrash(CrashInfo data) {
        if (!CrashExtras.debug) {
            return;
        }
        log("---------------- ** CrashOccurred ** ----------------");

        if (data == null) {
            log("data == null");
            log("-----------------------------------------------------");
            return;
        }

        // A new SimpleDateFormat is created on each call because the class keeps mutable state, so
        // one instance is never shared across threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        log("[CrashType]:  " + data.getCrashType());
        log("[Process]:    " + data.getProcessName() + " - " + data.getProcessId());
        log("[Thread]:     " + data.getThreadName() + " - " + data.getThreadId());
        log("[Foreground]: " + data.isForeground());
        log("[CrashTime]:  " + DateTextUtils.format(dateFormat, data.getCrashTime()));
        log("[StartTime]:  " + DateTextUtils.format(dateFormat, data.getStartTime()));
        log("[StackTrace]: ");

        String info;
        // Native crashes print the native backtrace followed by the memory maps. Any other type,
        // including a null type, prints the Java stack trace. The null check comes first so equals
        // is never called on null.
        if (data.getCrashType() != null && data.getCrashType().equals(CrashInfo.Type.NATIVE)) {
            info = data.getNativeBacktrace() + "\n" + data.getNativeMaps();
        } else {
            info = data.getJavaStackTrace();
        }
        log(info);
        log("------------------------------------------------------");
    }

    public static void logException(String exceptionName, String exceptionMessage,
                                    String stackTrace, Map<String, String> params) {
        if (!CrashExtras.debug) {
            return;
        }
        log("---------------- ** PostException ** ----------------");

        log("[ExceptionName]:     " + exceptionName);
        log("[ExceptionMessage]:  " + exceptionMessage);
        log("[StackTrace]:");
        log(stackTrace);
        log("[Params]:");

        // A null params map prints only the header, with no entries.
        if (params != null) {
            for (Map.Entry<String, String> entry: params.entrySet()) {
                log((String) entry.getKey() + " --- " +  entry.getValue());
            }
        }

        log("------------------------------------------------------");
    }

    public static void logInsert(boolean inserted, String table, String crashId, String msg) {
        if (!CrashExtras.debug) {
            return;
        }
        log("Database Table [" + table + "] "
                + (inserted ? "insert success!" : "insert failed!") + " -- crashId: " + crashId + " -- message: " + msg);
    }

    public static void logUploadResult(CrashReportResult result, String processName, String crashId) {
        if (!CrashExtras.debug) {
            return;
        }
        log("---------------- ** Upload Result ** ----------------");

        // On failure the result type is added next to the process name. Code and message are
        // printed in both cases.
        if (result.success) {
            log("[" + processName + "] Upload Success!");
        } else {
            log("[" + processName + "] Upload Failed! " + result.type);
        }
        log("code: " + result.code + " -- msg: " + result.message);

        log(crashId);

        log("-----------------------------------------------------");
    }

    /**
     * Unlike the other methods, this one is not gated by the debug flag, so direct callers always
     * log.
     */
    public static void log(String message) {
        LogUtils.log(TAG, message);
    }
}
