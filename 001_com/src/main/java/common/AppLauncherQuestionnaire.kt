/*
 * Shows a questionnaire alert before an app is launched. The popup's message and icon come from
 * the optional guide card, and its second button launches the basic card through AppLauncher with
 * the given source. Tapping the icon runs the card's own click action when there is one. Otherwise
 * it opens the card's fallback URL in the online web view, and with neither the tap does nothing.
 */
package common

import app.PageCode
import androidx.appcompat.app.AppCompatActivity
import com.easy.abroad.R
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.ClickAction
import com.easy.abroad.model.DomesticSimGuide
import com.easy.abroad.popup.QuestionnaireAlertPopup

fun showQuestionnaire(
    card: DomesticSimGuide?,
    activity: AppCompatActivity,
    iconClickBg: Int?,
    basicCard: BasicAppInfoCard,
    basicCardSource: String
) {
    // A null card gives an empty message, but the popup is still shown.
    val message = card?.dictLabel ?: ""
    QuestionnaireAlertPopup(
        activity,
        title = "温馨提示",
        message = message,
        button1Text = "暂不使用",
        button2Text = "继续使用",
        iconClickBg = iconClickBg,
        iconDefaultFilter = R.mipmap.bg_default_questionaire,
        onButton2Click = {
            AppLauncher.launchApp(activity, basicCard, basicCardSource)
        }
    ).showPopup(false).let { popup ->
        val iconUrl = card?.extData?.iconUrl ?: ""
        popup.setIconUrl(iconUrl, onIconClick = {
            if (card?.extData?.iconClick != null) {
                // The click object is changed in place on the card, so these fields stay set for
                // any later use of that same object.
                card.extData?.iconClick?.serviceChannel = ServiceChannel.DOMESTIC_POP.value
                card.extData?.iconClick?.let { iconClick ->
                    iconClick.id = basicCard.id.toString()
                    iconClick.fromPage = FromPage.UNKOWN.code
                    iconClick.pageSource = PageCode._45100
                    iconClick.executeClick(activity)
                }
            } else {
                // A missing or empty URL is ignored.
                card?.extData?.iconClickOpenUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                    WebViewOnlineActivity.start(
                        ClickAction(
                            id = "",
                            type = Jump.web.type,
                            url = url,
                            showType = 0,
                            serviceChannel = "",
                            fromPage = FromPage.UNKOWN.code,
                            pageSource = PageCode._45100,
                            clickType = 1
                        ), popup.context
                    )
                }
            }
        })
    }
}
