package common

// Logging called on the message itself ("text".logInfo(), error.logError()), through LogUtils.

fun Any?.logDebug() = LogUtils.debug(this)

fun Any?.logInfo() = LogUtils.info(this)

fun Any?.logWarn() = LogUtils.warn(this)

fun Any?.logError() = if (this is Throwable) LogUtils.error(this) else LogUtils.error(this)
