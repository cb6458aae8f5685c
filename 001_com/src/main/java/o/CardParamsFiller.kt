/*
 * Fills a mutable field map with download-event parameters taken from one app card, plus the
 * entrance string of the source given at construction; invoke only forwards to fill.
 */
package o

import app.PageCode
import com.easy.abroad.model.BasicAppInfoCard
import kotlin.jvm.functions.Function2

internal class CardParamsFiller(private val description: AppDownloader.Source) : Function2<MutableMap<String, String>, BasicAppInfoCard, Unit> {
    override fun invoke(fieldMap: MutableMap<String, String>, app: BasicAppInfoCard) {
        this.fill(fieldMap, app)
    }

    fun fill(fieldMap: MutableMap<String, String>, app: BasicAppInfoCard) {
        fieldMap["downloadAppEntrance"] = description.downloadAppEntrance()
        fieldMap["pkgName"] = app.packageName
        fieldMap["appVersion"] = "${app.versionCode}"
        fieldMap["url"] = app.downloadUrl ?: ""
        fieldMap["pkgSize"] = "${app.apkFileSize}"
        // App status 3 or 5 selects DownloadType._120 and any other status selects _110; the map
        // stores that type's code as a string.
        fieldMap["downloadType"] = "${(if (app.appStatus == 3 || app.appStatus == 5) DownloadType._120 else DownloadType._110).code()}"
        fieldMap["pageSource"] = PageCode.fromEntrance(description.downloadAppEntrance())
        // A null or empty request maps to search channel "1", anything else to "2".
        fieldMap["appSearchChannel"] = if (app.request.isNullOrEmpty()) "1" else "2"
    }
}
