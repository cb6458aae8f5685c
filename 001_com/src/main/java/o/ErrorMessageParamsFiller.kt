package o

import app.PageCode
import kotlin.jvm.functions.Function2

/**
 * 错误中的参数补充
 * 所需参数：
 * pkgName; T 应用包名
 * downloadAppEntrance;
 * appVersion;
 * url;
 * pkgSize;
 * pageSource;
 * appSearchChannel;
 * errorMessage;
 */
internal class ErrorMessageParamsFiller(
    private val application: DownloadTasks.Task,
    private val exception: Throwable
) : Function2<MutableMap<String, String>, AppDownloader, Unit> {
    override fun invoke(fieldMap: MutableMap<String, String>, eventId: AppDownloader) {
        this.fill(fieldMap, eventId)
    }

    /**
     * 额外填充参数
     */
    fun fill(fieldMap: MutableMap<String, String>, eventId: AppDownloader) {
        fieldMap["downloadAppEntrance"] = application.downloadAppEntrance()
        // A task that is not a CardTask, or a null card, falls back to "".
        fieldMap["pkgName"] = (application as? CardTask)?.card()?.packageName ?: ""
        // A null versionCode becomes the text "null" through toString, unlike pkgName, which falls
        // back to "".
        fieldMap["appVersion"] =
            ((application as? CardTask)?.card()?.versionCode).toString()
        fieldMap["url"] = application.url() ?: ""
        fieldMap["pkgSize"] =
            ((application as? CardTask)?.card()?.apkFileSize).toString()
        fieldMap["pageSource"] =
            PageCode.fromEntrance(application.downloadAppEntrance())
        // Always "1" here, whereas CardParamsFiller derives the channel from the card's request.
        fieldMap["appSearchChannel"] = "1"
        // A null message is written as "".
        fieldMap["errorMessage"] = exception.message ?: ""
    }
}
