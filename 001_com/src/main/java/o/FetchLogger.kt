package o

import android.util.Log

/**
 * Every log method drops its message unless logging has been enabled.
 */
open class FetchLogger : StatsLogEventWrapper {
    private var mIsLoggingEnable = false
    var logTag: String = "fetch2"

    constructor() {
        mIsLoggingEnable = false
        logTag = "fetch2"
    }

    constructor(enableLogging: Boolean, loggingTag: String) {
        mIsLoggingEnable = enableLogging
        logTag = loggingTag
    }

    override fun setEnableLogging(enableLogging: Boolean) {
        mIsLoggingEnable = enableLogging
    }

    override fun getEnableLogging(): Boolean {
        return mIsLoggingEnable
    }

    private fun getLoggingTag(): String {
        // Android rejects log tags longer than 23 characters on older releases, so a longer tag
        // falls back to "fetch2". For example, a 30-character tag logs as "fetch2".
        return if (logTag.length > 23) "fetch2" else logTag
    }

    override fun d(message: String) {
        if (getEnableLogging()) {
            Log.d(getLoggingTag(), message)
        }
    }

    override fun d(message: String, throwable: Throwable) {
        if (getEnableLogging()) {
            Log.d(getLoggingTag(), message, throwable)
        }
    }

    override fun e(message: String) {
        if (getEnableLogging()) {
            Log.e(getLoggingTag(), message)
        }
    }

    override fun e(message: String, throwable: Throwable) {
        if (getEnableLogging()) {
            Log.e(getLoggingTag(), message, throwable)
        }
    }
}
