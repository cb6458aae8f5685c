/*
 * Builds a download task for an app card by choosing between the card's two URLs and deriving a
 * save path in the cache directory from the chosen URL. When both URLs are present, the card's
 * failure count switches the source on each retry, so a download that failed from one source is
 * next tried from the other.
 */
package o

import core.ClickLabel
import com.easy.abroad.model.BasicAppInfoCard
import android.text.TextUtils

class CardDownloadTask(
    val card: BasicAppInfoCard, referer: String = ClickLabel._110.code.toString(),
    identifier: String
) : DeviceAdminReceiver.Application(
    packageName = card.packageName,
    versionName = card.versionName ?: "",
    identifier = identifier
) {


    init {

        // 没有华为市场下载链接，使用官网下载链接
        if (TextUtils.isEmpty(card.hwDownloadUrl)) {
            this.setDownloadUrl(card.downloadUrl ?: "")

        } else if (TextUtils.isEmpty(card.downloadUrl)) { // 没有官网下载链接，使用华为市场下载链接
            this.setDownloadUrl(card.hwDownloadUrl ?: "")

        } else if (ProviderInfo.getConfig().getCdnHighPriority()) {

            // 优先下载官网，如果官网下载失败，那么使用华为市场替代
            if (card.downloadFailTimes % 2 == 0) {
                this.setDownloadUrl(card.downloadUrl ?: "")

            } else {
                this.setDownloadUrl(card.hwDownloadUrl ?: "")
            }

        } else {
            // 优先使用 华为市场下载，如果下载失败，那么使用 官网 替代
            if (card.downloadFailTimes % 2 == 0) {
                this.setDownloadUrl(card.hwDownloadUrl ?: "")

            } else {
                this.setDownloadUrl(card.downloadUrl ?: "")

            }
        }


        if (!TextUtils.isEmpty(this.getDownloadUrl())) {
            val internalSdCard = DragEvent.getContext().cacheDir.absolutePath
            // Keeps the part from the last slash onward, so a URL ending in ".../a.apk" gives
            // "/a.apk" as the file name part.
            val substring = this.getDownloadUrl().substring(
                this.getDownloadUrl().lastIndexOf("/"),
                this.getDownloadUrl().length
            )
            super.setSavePath(internalSdCard + "/" + substring)

        }
    }
}
