/*
 * Shows an AppLimitAbroadPopup for a card with its abroad picture and title hint, and shares a
 * state reference with the popup's listener so the dismiss event reports how the popup was
 * answered.
 */
package o

import common.EventTracker
import androidx.appcompat.app.AppCompatActivity
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.popup.AppLimitAbroadPopup
import kotlin.jvm.internal.Ref

fun showAppLimitPopup(card: BasicAppInfoCard, activity: AppCompatActivity, tag: String, fromModuleName: String) {
    // A missing control object or an empty value falls back to an empty string.
    val image: String = card.appStrongCtrVo?.abroadAdvertisingPicUrl.let {
        if (!it.isNullOrEmpty()) it else ""
    }
    val title: String = card.appStrongCtrVo?.abroadTitleHint.let {
        if (!it.isNullOrEmpty()) it else ""
    }
    val state = Ref.ObjectRef<String>()
    // Stays 2 unless the confirm or refuse handler sets it to 1.
    state.element = "2"

    val callback = AppLimitPopupCallback(card, state);
    val popup = AppLimitAbroadPopup(activity)
        .setPopupCallback(callback)
    popup.setTitle(title)
    popup.showPopup(image, onConfirm = {
            state.element = "1"
            EventTracker.trackEvent(card, "A25074") { map, data ->
                map["pkgName"] = data.packageName
            }
            AppDownloadHelper.downloadLimitedApp(activity, card, tag, fromModuleName)
        }, onRefuse = {
            state.element = "1"
        }, onCancel = {

        })
}
