package common

/** Key-value keys kept per installed app. */
object KvKeys {
    /** Set for an app that is kept alive: "close all app processes" leaves it running. */
    @JvmStatic
    fun packageKey(packageName: String): String = CacheKeys.appKeepLiveKey + "_" + packageName
}
