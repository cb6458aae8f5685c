/*
 * Turns a download item and a throwable into a callback that writes error-report fields into a
 * map. The DownloadCenter argument is not read.
 */
package common

class ErrorInfoFiller(
    application: DownloadContract.Item, private val throwable: Throwable
) : (MutableMap<String, String>, DownloadCenter) -> Unit {
    private val application = application

    override fun invoke(map: MutableMap<String, String>, center: DownloadCenter) {
        map["downloadAppEntrance"] = application.entrance
        map["pkgName"] = (application as AppDownloadItem?)?.appInfo?.packageName ?: ""
        // If the version code cannot be reached, the null-safe call followed by toString stores
        // the text "null".
        map["appVersion"] = (application as AppDownloadItem?)?.appInfo?.versionCode.toString()
        map["url"] = application.url ?: ""
        map["pkgSize"] = (application as AppDownloadItem?)?.appInfo?.apkFileSize.toString()
        map["pageSource"] = PageCode.fromEntrance(application.entrance)
        map["appSearchChannel"] = "1"
        map["errorMessage"] = throwable.message ?: ""
    }
}
