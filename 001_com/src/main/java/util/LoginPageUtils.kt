package util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.PageCode
import com.easy.abroad.R
import com.easy.abroad.activities.BaseCompatActivity
import com.easy.abroad.activities.FindPwdActivity
import com.easy.abroad.activities.LoginActivity
import com.easy.abroad.activities.LoginVerifyMsgActivity
import com.easy.abroad.activities.LoginVerifyTelActivity
import com.easy.abroad.activities.MainActivity
import com.easy.abroad.activities.PsdLoginActivity
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.activities.WechatBandTelActivity
import com.easy.abroad.model.ClickAction
import common.ActivityStack
import common.ServiceType
import o.privacyPolicyUrl
import o.userAgreementUrl

// The login-flow helpers of CommonUtils.kt that name screens: kept in their own file so that
// CommonUtils.kt builds before those screens do.

fun setAgreementText(context: Context, checkLogin: CheckBox) {
    val userKey = context.getString(R.string.message_arg_start_protocol_user_agreement)
    val privacyKey = context.getString(R.string.message_arg_start_protocol_privacy_policy)
    val builder = SpannableStringBuilder("阅读并同意出境易的${userKey}和${privacyKey}")
    val fgSpan =
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary))

    // 点击协议文字时打开对应网页
    class ProtocolClickSpan(private val url: String, private val spanContext: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            (widget as TextView).highlightColor = context.resources.getColor(android.R.color.transparent)
            if (url.isNotEmpty()) {
                val clickAction = ClickAction(
                    "",
                    ServiceType.web.value,
                    url,
                    null,
                    0,
                    false,
                    "",
                    "",
                    0,
                    -1,
                    null,
                    PageCode._34000,
                    1
                )
                WebViewOnlineActivity.start(clickAction, spanContext)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    var index: Int
    // indexOf takes the first occurrence, so the lead text must not contain the same words as a
    // key.
    index = builder.indexOf(userKey)
    builder.setSpan(fgSpan, index, index + userKey.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Each range gets its own ForegroundColorSpan. Setting the same span object a second time
    // moves it instead of adding it.
    builder.setSpan(
        ProtocolClickSpan(userAgreementUrl, context),
        index, index + userKey.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    index = builder.indexOf(privacyKey)
    val privacyFgSpan =
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary))
    builder.setSpan(privacyFgSpan, index, index + privacyKey.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    builder.setSpan(
        ProtocolClickSpan(privacyPolicyUrl, context),
        index, index + privacyKey.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // ClickableSpan only receives taps when this movement method is set.
    checkLogin.movementMethod = LinkMovementMethod.getInstance()
    checkLogin.text = builder
}

private val finishActivities: Array<Class<out BaseCompatActivity<out ViewBinding>>> = arrayOf(
    LoginActivity::class.java,
    LoginVerifyMsgActivity::class.java,
    LoginVerifyTelActivity::class.java,
    WechatBandTelActivity::class.java,
    PsdLoginActivity::class.java,
    FindPwdActivity::class.java
)

val mainActivityFinishActivities: Array<Class<out BaseCompatActivity<out ViewBinding>>>
    get() = finishActivities

/**
 * MainActivity is ensured before the login-flow screens are finished. Matching uses exact classes,
 * so subclasses are not finished.
 */
fun mainActivityKillOtherTaskActivity() {

    if (!ActivityStack.isActivityExists(MainActivity::class.java)) {
        ActivityStack.ensure(MainActivity::class.java)
    }

    ActivityStack.getTasks().forEach {
        if (finishActivities.contains(it::class.java)) {
            it.finish()
        }
    }
}
