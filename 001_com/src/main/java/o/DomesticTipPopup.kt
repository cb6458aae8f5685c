/*
 * Builds an AlertPopup that warns the app may not work on the current network. It lets the user
 * continue opening the app or decline. The title, advertising image and body text come from
 * card.appStrongCtrVo, with built-in fallbacks, and a caller-supplied customDesc overrides the
 * body. Each button and the ad image report tracking events through EventTracker. A configured
 * click action on the ad image is forwarded to ClickActionHandler.
 */
package o

import app.PageCode
import common.EventTracker
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.easy.abroad.R
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.popup.AlertPopup
import kotlin.jvm.internal.Ref

suspend fun showDomesticTipPopup(
    card: BasicAppInfoCard,
    customDesc: String?,
    activity: AppCompatActivity,
    guideMgrType: Int?,
    fromPage: String
) {
    // Nullable; each field below falls back independently when it or its text is missing.
    val strongCtrVo = card.appStrongCtrVo
    //弹框标题
    val title =
        if (strongCtrVo != null && !strongCtrVo.domesticTitleHint.isNullOrEmpty()) strongCtrVo.domesticTitleHint else "温馨提示"
    //广告图片
    val url = Ref.ObjectRef<String>().apply {
        // Held in a Ref so the click lambdas read the value left after the customDesc branch
        // below.
        this.element =
            if (strongCtrVo != null && !strongCtrVo.domesticAdvertisingPicUrl.isNullOrEmpty()) strongCtrVo.domesticAdvertisingPicUrl
            else ""
    }
    //弹框内容
    var content: String
    // Body priority: customDesc, then domesticDialogHint, then card.toastHint, then the default
    // text.
    if (customDesc.isNullOrEmpty()) {
        if (strongCtrVo != null && !strongCtrVo.domesticDialogHint.isNullOrEmpty()) {
            content = strongCtrVo.domesticDialogHint
        } else {
            content = card.toastHint ?: "部分功能无法在中国大陆网络下使用，您到达境外后可正常使用。"
        }
    } else {
        // A custom description drops the ad image url, so setAdImage gets an empty url and the
        // tracking map omits url.
        url.element = ""
        content = customDesc
    }
    val sp = SpannableStringBuilder(content)
    //局部加粗
    val key = "该应用未在中国大陆提供服务"
    if (content.startsWith(key)) {
        // Because of startsWith, index is always 0, so the bold span covers exactly the first
        // key.length characters.
        val index = content.indexOf(key, startIndex = 0)
        sp.setSpan(
            StyleSpan(Typeface.BOLD),
            index,
            index + key.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Passed as rightBtnListener; it only tracks A25073 with hideWindowType "1", and adds url only
    // when it is non-empty.
    val cancelListener = View.OnClickListener {
        EventTracker.track(card, "A25073") { map, info ->
            map["pkgName"] = info.packageName
            map["hideWindowType"] = "1"
            if (!TextUtils.isEmpty(url.element)) map["url"] = url.element
        }
    }
    AlertPopup(
        activity,
        title,
        sp,
        cancelText = "继续使用",
        confirmText = "暂不使用",
        image = guideMgrType,
        iconRes = R.mipmap.ic_net_tips,
        rightBtnListener = cancelListener
    ).setOnContinueListener {
        openAppClick(activity, card, fromPage)
    }.setCancelable(false).setAdImage(
        url = url.element, rightOps = {
            if (strongCtrVo != null) {
                // The action object from strongCtrVo is mutated in place with the card id and page
                // info before being handled.
                strongCtrVo.domesticClickAction?.let { action ->
                    action.id = card.id.toString()
                    action.fromPage = PageType.DOMESTIC_OVERSEAS_POPUP.getPageName()
                    action.pageSource = PageCode._42100
                    ClickActionHandler.handle(action, activity)
                }
            }
            EventTracker.track(card, "A25060", ShareParamsFiller)
        })
    // Tracked once per call, right after the popup is set up, independent of which button is
    // pressed later.
    EventTracker.track(card, "A25071", UrlParamsFiller)
}

/**
 * Uses the three-argument openApp, with no pageSource, unlike the four-argument call in
 * AppOpenCallback.
 */
private fun openAppClick(activity: AppCompatActivity, card: BasicAppInfoCard, it: String) {
    AppOpenHelper.openApp(activity, card,
        it
    )
}
