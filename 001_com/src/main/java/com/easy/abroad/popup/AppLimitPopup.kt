/*
 * Shows a bottom-sheet popup that tells the user an app has hit a usage or download limit, with
 * texts picked by the type constant passed to the constructor. When the popup is created,
 * setupViews fills in the labels and the GIF, then turns named phrases inside the tips text into
 * colored, tappable spans. Taps on those spans go through TipsClickSpan, which opens another
 * screen or switches between the two tip panels. The confirm button runs the optional listener and
 * then dismisses. setConfirmListener should be called before showPopup, which hands this instance
 * to XPopup.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.PopupListener
import common.AccountStore
import common.LogUtils
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.easy.abroad.R
import com.easy.abroad.activities.ExchangeRateActivity
import com.easy.abroad.activities.FeedbackActivity
import com.easy.abroad.activities.LoginActivity
import com.easy.abroad.activities.MainActivity
import com.easy.abroad.activities.OfficialQRActivity
import com.easy.abroad.databinding.PopupApplimitBinding
import com.easy.abroad.model.BasicAppInfoCard
import com.lxj.xpopup.core.BottomPopupView
import com.calvitia.sdk.EngineFacade
import common.ClickHelper

class AppLimitPopup(
    context: Context,
    private val type: Int? = TYPE_LOW_LIMIT,
    private val card: BasicAppInfoCard? = null,
) : BottomPopupView(context) {

    /**
     * The binding wraps popupImplView, so it must not be read before that view is inflated, or the
     * !! throws.
     */
    private val binding by lazy {
        PopupApplimitBinding.bind(popupImplView!!)
    }

    /**
     * Stays null unless setConfirmListener is called, and in that case onConfirm only dismisses.
     */
    private var confirmListener: View.OnClickListener? = null

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate(), so the views bound through binding are in place.
        setupViews()
    }

    private fun setupViews() {
        // Only TYPE_LOW_LIMIT shows this button and gets the first label. Any other value, null
        // included, hides it and gets the second label.
        binding.tvKillapp.visibility = if (type == TYPE_LOW_LIMIT) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvOk.text = if (type == TYPE_LOW_LIMIT) {
            "继续使用"
        } else {
            "我知道了"
        }

        ClickHelper.setOnClick(binding.tvOfficialDesc) { showDetail() }
        ClickHelper.setOnClick(binding.tvOk) { onConfirm() }
        ClickHelper.setOnClick(binding.tvKillapp) { openApp() }

        Glide.with(this).load(R.drawable.gif_limit_tips).into(binding.imageLimitGif)

        var strTips = context.getString(R.string.app_lowlimit_tips)
        when (type) {
            TYPE_LIMIT -> strTips = context.getString(R.string.app_limit_tips)
            TYPE_DOWNLOAD_LIMIT -> strTips = context.getString(R.string.app_downloadlimit_tips)
        }
        val spanTips = SpannableStringBuilder(strTips)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary))
        val strCurrencyConverter = context.getString(R.string.currency_converter)
        val strDiscover = context.getString(R.string.discover)
        val strLoginAccount = context.getString(R.string.login_account)
        val strFeedback = context.getString(R.string.feedback)
        val strLearnMore = context.getString(R.string.learn_more)

        // Each phrase is found by its first occurrence in the tips text, and the color span and
        // click span cover the same range, from index to index plus the phrase length.
        var index = spanTips.indexOf(strCurrencyConverter)
        spanTips.setSpan(colorSpan, index,
            index + strCurrencyConverter.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val currencyClickSpan = TipsClickSpan("CURRENCY_CONVERTER")
        spanTips.setSpan(currencyClickSpan, index,
            index + strCurrencyConverter.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        index = spanTips.indexOf(strDiscover)
        // A span object can sit at only one range in a Spannable, and calling setSpan again with
        // the same object moves it. Each later phrase therefore gets a new ForegroundColorSpan
        // with the same color.
        spanTips.setSpan(ForegroundColorSpan(colorSpan.foregroundColor), index,
            index + strDiscover.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val discoverClickSpan = TipsClickSpan("DISCOVER")
        spanTips.setSpan(discoverClickSpan, index,
            index + strDiscover.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        index = spanTips.indexOf(strLoginAccount)
        spanTips.setSpan(ForegroundColorSpan(colorSpan.foregroundColor), index,
            index + strLoginAccount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val loginClickSpan = TipsClickSpan("LOGIN_ACCOUNT")
        spanTips.setSpan(loginClickSpan, index,
            index + strLoginAccount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        index = spanTips.indexOf(strFeedback)
        spanTips.setSpan(ForegroundColorSpan(colorSpan.foregroundColor), index,
            index + strFeedback.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val feedbackClickSpan = TipsClickSpan("FEEDBACK")
        spanTips.setSpan(feedbackClickSpan, index,
            index + strFeedback.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // ClickableSpan only gets taps when the TextView uses a movement method such as
        // LinkMovementMethod.
        binding.tvTips.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTips.text = spanTips

        val spanNetTips = when (type) {
            TYPE_LOW_LIMIT -> SpannableStringBuilder(context.getString(R.string.app_lowlimit_net_tips))
            TYPE_LIMIT -> SpannableStringBuilder(context.getString(R.string.app_limit_net_tips))
            else -> SpannableStringBuilder(context.getString(R.string.app_downloadlimit_net_tips))
        }
        binding.tvNeterrorTips.text = spanNetTips
    }

    /**
     * Opens the screen matching key. Keys that fall through the when, including LOGIN_ACCOUNT for
     * a user already logged in, end at the dismiss() call below.
     */
    inner class TipsClickSpan(private val key: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            LogUtils.log(key)
            when (key) {
                "LOGIN_ACCOUNT" -> {
                    if (!AccountStore.isLoggedIn())
                        context.startActivity(Intent(context, LoginActivity::class.java))
                }
                "CURRENCY_CONVERTER" -> {
                    context.startActivity(Intent(context, ExchangeRateActivity::class.java))
                }
                "FEEDBACK" -> {
                    context.startActivity(Intent(context, FeedbackActivity::class.java))
                }
                "DISCOVER" -> {
                    // This branch and the next two return early and skip the trailing dismiss().
                    dismissWith {
                        val intent = Intent(context, MainActivity::class.java)
                        // Opens MainActivity with "position" set to 0, after the dismiss animation
                        // has finished.
                        intent.putExtra("position", 0)
                        context.startActivity(intent)
                    }
                    return
                }
                "OFFICIAL_QR" -> {
                    val intent = Intent(context, OfficialQRActivity::class.java)
                    // When card is null, the "qr" extra is null.
                    intent.putExtra("qr", card?.wxOfficialQrCodeUrl)
                    context.startActivity(intent)
                    dismiss()
                    return
                }
                "LEARN_MORE" -> {
                    // This reverses showDetail and brings back the first panel.
                    binding.ctlTips2.visibility = View.GONE
                    binding.ctlTips1.visibility = View.VISIBLE
                    return
                }
            }
            dismiss()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // This must run after super, which turns the underline on, so the phrases stay colored
            // but not underlined.
            ds.isUnderlineText = false
        }

    }

    private fun showDetail() {
        // ctlTips1 and ctlTips2 are shown one at a time, and the LEARN_MORE span switches back.
        binding.ctlTips2.visibility = View.VISIBLE
        binding.ctlTips1.visibility = View.GONE
    }

    private fun onConfirm() {
        // The listener, if any, runs before dismiss().
        confirmListener?.onClick(binding.tvOk)
        dismiss()
    }

    fun showPopup(info: PopupListener? = null) {
        // 生成弹窗
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .setPopupCallback(info)
            .asCustom(this)
            .show()
    }

    private fun openApp() {
        // With no card or no package name nothing is launched, but dismiss() still runs.
        card?.packageName?.let {
            // The package name goes to the EngineFacade service's isActivityRunning, and its
            // result is not used here.
            EngineFacade.getService().isActivityRunning(it)
        }
        dismiss()
    }

    override fun getImplLayoutId() = R.layout.popup_applimit

    /**
     * Returns this, so the call can be chained before showPopup.
     */
    fun setConfirmListener(listener: View.OnClickListener): AppLimitPopup {
        confirmListener = listener
        return this
    }

    companion object {
        const val TYPE_LOW_LIMIT = 0
        const val TYPE_LIMIT = 1
        const val TYPE_DOWNLOAD_LIMIT = 2
    }
}
