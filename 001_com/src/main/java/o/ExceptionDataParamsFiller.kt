/*
 * Fills an event field map with the card's version name, the download URL, the package name and
 * the exception text from a shared Ref holder; invoke only forwards to fill.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * 所需参数：
 * pkgName; T 应用包名；
 * appVersion;
 * url;
 * exceptionData
 */
internal class ExceptionDataParamsFiller(private val application: DownloadTasks.Task,
                                         private val exceptionRef : Ref.ObjectRef<String>) : Function2<MutableMap<String, String>, AppDownloader, Unit> {
    override fun invoke(fieldMap: MutableMap<String, String>, eventId: AppDownloader) {
        this.fill(fieldMap, eventId)
    }

    fun fill(fieldMap: MutableMap<String, String>, eventId: AppDownloader) {
        // A task that is not a CardTask leaves appVersion empty.
        fieldMap["appVersion"] = (application as? CardTask)?.card()?.versionName ?: ""
        fieldMap["url"] = application.url() ?: ""
        fieldMap["pkgName"] = (application as? CardTask)?.card()?.packageName ?: ""
        // The Ref is read when fill runs, not at construction. A null element gives the string
        // "null", because toString is called on the nullable result.
        fieldMap["exceptionData"] = exceptionRef.element?.let { TextLimiter.limit(it, 2048) }.toString()
    }
}
