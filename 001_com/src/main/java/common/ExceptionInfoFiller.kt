/*
 * Builds a map-filling callback that reports the item's version name, URL and package name. It
 * also reports the shared exception text, passed through StringUtil.limit with a 2048 bound.
 */
package common

import kotlin.jvm.internal.Ref

class ExceptionInfoFiller(
    application: DownloadContract.Item?, private val exception: Ref.ObjectRef<String>
) : (MutableMap<String, String>, DownloadCenter) -> Unit {
    private val application = application

    override fun invoke(map: MutableMap<String, String>, center: DownloadCenter) {
        map["appVersion"] =
            (application as AppDownloadItem?)?.appInfo?.versionName ?: ""
        map["url"] = application?.url ?: ""
        map["pkgName"] = (application as AppDownloadItem?)?.appInfo?.packageName ?: ""
        // The text is read from the ref when the callback runs, not when it is built.
        map["exceptionData"] = exception.element?.let { sb ->
            StringUtil.limit(sb, 2048)
        }.toString()
    }
}
