/*
 * Fills an event field map with the task's version name, URL and package name, plus a fixed
 * Chinese exceptionData text; invoke only forwards to fill.
 */
package o

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * 所需参数：
 * pkgName; T 应用包名
 * appVersion;
 * url;
 * exceptionData
 */
internal class InvalidPackageParamsFiller(private val application: DownloadTasks.Task
) : Function2<MutableMap<String, String>, CoroutineScope, Unit> {
    override fun invoke(fieldMap: MutableMap<String, String>, eventId: CoroutineScope) {
        this.fill(fieldMap, eventId)
    }

    fun fill( fieldMap: MutableMap<String, String>, eventId: CoroutineScope) {
        fieldMap["appVersion"] = (application as? CardTask)?.card()?.versionName ?: ""
        fieldMap["url"] = application.url() ?: ""
        // A task that is not a CardTask gets empty version and package fields.
        fieldMap["pkgName"] = (application as? CardTask)?.card()?.packageName ?: ""
        fieldMap["exceptionData"] = "错误的安装包"
    }
}
