/*
 * Hands the card to AppDownloadHelper.downloadApp, passing the page as text and a fixed 3.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import com.easy.abroad.model.BasicAppInfoCard

fun showInstallTips(activity: AppCompatActivity, ordInfo: BasicAppInfoCard, tag: String, page: Any) {
    AppDownloadHelper.downloadApp(
        activity, ordInfo, tag, page.toString(), 3
    )
}
