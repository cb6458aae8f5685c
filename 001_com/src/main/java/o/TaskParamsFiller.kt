/*
 * Singleton filler that copies a download task's own entrance, package, version, URL and size into
 * an event field map, and derives pageSource from the entrance; invoke only forwards to fill.
 */
package o

import app.PageCode
import kotlin.jvm.functions.Function2

/**
 * 所需参数：
 * pkgName; T 应用包名
 * downloadAppEntrance;
 * appVersion;
 * url;
 * pkgSize;
 * pageSource;
 * appSearchChannel;
 */
internal object TaskParamsFiller : Function2<MutableMap<String, String>, DownloadTasks.Task, Unit> {

    override fun invoke(fieldMap: MutableMap<String, String>, eventId: DownloadTasks.Task) {
        this.fill(fieldMap, eventId)
    }

    /**
     * 额外填充参数
     */
    fun fill(fieldMap: MutableMap<String, String>, eventId: DownloadTasks.Task) {
        fieldMap["downloadAppEntrance"] = eventId.downloadAppEntrance()
        fieldMap["pkgName"] = eventId.packageName()
        fieldMap["appVersion"] = eventId.appVersion()
        fieldMap["url"] = eventId.url() ?: ""
        fieldMap["pkgSize"] = eventId.pkgSize().toString()
        fieldMap["pageSource"] =
            PageCode.fromEntrance(eventId.downloadAppEntrance())
        // The search channel is always "1" here, whereas the card filler picks it from the
        // request.
        fieldMap["appSearchChannel"] = "1"
    }
}
