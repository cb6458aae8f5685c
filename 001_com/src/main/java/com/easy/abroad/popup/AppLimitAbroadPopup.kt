/*
 * Builds a bottom popup whose tips text holds a tinted, tappable link, and whose two buttons and
 * second tips area pass user actions to callbacks supplied by the caller. Callers chain setTitle,
 * setCallbacks and showWith. showWith hands the view to an XPopup builder, and onCreate then wires
 * the buttons and text through write(). The callbacks are kept in nullable fields, so a tap on a
 * control whose callback was never set only runs its dismiss() or does nothing.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.LogUtils
import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupApplimitAbroadBinding
import com.lxj.xpopup.core.BottomPopupView
import android.content.Intent
import android.net.Uri
import com.easy.abroad.model.BasicAppInfoCard
import common.ClickHelper

/**
 * Bottom popup with "continue" / "got it" actions and a tappable link inside the tips text.
 */
class AppLimitAbroadPopup(context: Context) : BottomPopupView(context) {

    private val binding by lazy {
        PopupApplimitAbroadBinding.bind(popupImplView!!)
    }


    /**
     * Receives 0 from the second tips area and 1 from a link span labelled "SKYTONE".
     */
    private var onAction : ((Int) -> Unit)? = null

    public override fun getImplLayoutId(): Int {
        return R.layout.popup_applimit_abroad
    }

    /** Whether the user ticked the box (don't remind again). */
    private fun isChecked() = binding.cbCheck.isChecked

    public override fun onCreate() {
        super.onCreate()
        // write() runs after super.onCreate(), so the base popup has finished its own setup before
        // binding is touched.
        write()
    }

    private var onKnown : ((Boolean) -> Unit)? = null

    private var onContinue : (() -> Unit)? = null

    private fun write(){
        binding.tvOk.visibility = View.VISIBLE
        binding.tvOk.text = "继续使用"
        binding.tvLeft.text = "我知道了"
        // Each button runs its callback before dismiss(). onKnown receives the limit flag as read at
        // first use.
        ClickHelper.setOnClick(binding.tvLeft) {
            onKnown?.invoke(isChecked())
            dismiss()
        }
        ClickHelper.setOnClick(binding.tvOk) {
            onContinue?.invoke()
            dismiss()
        }

        val googleSpannable = SpannableStringBuilder(context.getString(R.string.app_limit_abroad_tips))
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary))

        val startIndex = googleSpannable.indexOf("www.google.com")
        val endIndex = startIndex+14

        googleSpannable.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        googleSpannable.setSpan(LinkSpan("GOOGLE"), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, ClickableSpan taps never arrive and the link only shows its
        // colour.
        binding.tvTips.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTips.text = googleSpannable


        binding.ctlTips2.setOnClickListener {
            onAction?.invoke(0)
        }

    }

    /**
     * Only "GOOGLE" is attached here. It opens the browser only when context is an Activity.
     * Unknown labels fall through to dismiss().
     */
    inner class LinkSpan(private val label: String): ClickableSpan(){
        override fun onClick(widget: View) {
            LogUtils.print(label)
            when(label){
                "GOOGLE" -> {
                    // With any other context the tap does nothing: it neither opens a page nor
                    // dismisses the popup.
                    if(context is Activity){
                        (context as Activity).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com")))
                    }
                }
                "SKYTONE" -> {
                    onAction?.invoke(1)
                }
                else ->{
                    dismiss()
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // super applies the default link style. The underline is then turned off, and the
            // colour span set in write() supplies the tint.
            ds.isUnderlineText = false
        }
    }

    /**
     * An empty title keeps the layout's own text. The method returns this so calls can be chained.
     */
    fun setTitle(title : String = "") : AppLimitAbroadPopup {
        if(title.isNotEmpty()){
            binding.tvTitle.text = title
        }
        return this
    }

    fun setCallbacks(limitApp :String = "",
                  limitCount : Int = -1,
                  onContinue :() -> Unit,
                  onKnown : (Boolean) -> Unit,
                  onAction : (Int) -> Unit
        ): AppLimitAbroadPopup {
        // Each call replaces all three callbacks at once. Clicks made before this call find null
        // and skip the callback.
        this.onAction = onAction
        this.onContinue = onContinue
        this.onKnown = onKnown
        return this
    }

    private var launcherInfo : BasicAppInfoCard ?=null

    fun showWith(launcherInfo : BasicAppInfoCard? =null):AppLimitAbroadPopup{
        this.launcherInfo = launcherInfo
        // Outside taps do not close the popup. The buttons close it by calling dismiss() after
        // their callbacks run.
        XPopup.Builder(context).hasShadowBg(false).dismissOnTouchOutside(false).asCustom(this).show()
        return this
    }

}
