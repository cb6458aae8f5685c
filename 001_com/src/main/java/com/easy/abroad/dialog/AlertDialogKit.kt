package com.easy.abroad.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.res.ResourcesCompat
import com.easy.abroad.R
import common.ColorUtil
import common.NonNull2
import common.Nullable2

/**
 * Built only through TaskDescription.create(); the description supplies the context, theme and
 * every view setting.
 */
class AlertDialogKit private constructor(description:TaskDescription): AppCompatDialog(description.context, description.themeResId) {

    private var customView:View? = null

    /**
     * The positive button never dismisses the dialog itself; a listener must call dismiss, and
     * with no listener the click does nothing.
     */
    private fun handlePositive(description:TaskDescription,alertDialogKit: AlertDialogKit, v:View?) {
        if (description.positiveListener != null) {
            description.positiveListener?.onClick(alertDialogKit, DialogInterface.BUTTON_POSITIVE)
        }
    }

    /**
     * With no negative listener the click just dismisses; with one, the dialog stays open unless
     * the listener dismisses it.
     */
    private fun handleNegative(description:TaskDescription,alertDialogKit: AlertDialogKit, context:AlertDialogKit,v:View?) {
        if (description.negativeListener == null) {
            alertDialogKit.dismiss()
        } else {
            description.negativeListener?.onClick(context, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    init {
        val context = description.context
        setContentView(R.layout.dialog_custom_alert)
        // Fixed width of the dp_240 dimension; the height wraps the content.
        val width = context.getResources().getDimensionPixelSize(R.dimen.dp_240)
        if (window != null) {
            window?.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), description.backgroundRes, null))
            window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        }

        val customContainer = findViewById<ViewGroup>(R.id.layout_dialog_custom_container)
        if (description.customView != null) {
            // Layout params are replaced so the custom view fills the container width whatever
            // params it came with.
            description.customView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            customView = description.customView
            if (customContainer != null) {
                customContainer.visibility = View.VISIBLE
                customContainer.addView(customView)
            }
        }

        val title = findViewById<TextView>(R.id.alertTitle)
        if (title != null) {
            title.text = description.titleText
            title.visibility = description.titleVisibility
        }

        val message = findViewById<TextView>(R.id.message)
        if (message != null) {
            message.text = description.messageText
            message.visibility = description.messageVisibility
        }

        val positive = findViewById<TextView>(R.id.positive)
        if (positive != null) {
            // A null positive text falls back to the default button label rather than leaving the
            // button blank.
            positive.text = description.positiveText ?: context.getString(R.string.btn_positive_button)
            positive.visibility = description.positiveVisibility
            positive.setBackgroundResource(description.positiveBackgroundRes)
            // positiveTextColor holds a resource id, which is passed through
            // ColorUtil.resolveColor before use.
            positive.setTextColor(ColorUtil.resolveColor(description.positiveTextColor))
            positive.setOnClickListener{handlePositive(description,this@AlertDialogKit,it)}
        }

        val negative = findViewById<TextView>(R.id.negative)
        if (negative != null) {
            negative.text = description.negativeText ?: context.getString(R.string.btn_negative_button)
            negative.visibility = description.negativeVisibility
            negative.setOnClickListener{ handleNegative(description,this@AlertDialogKit,this@AlertDialogKit,it)}
        }

        // The button bar is hidden only when both buttons are GONE; INVISIBLE buttons keep it
        // shown.
        findViewById<View>(R.id.layout_dialog_button)?.visibility = if (description.positiveVisibility == View.GONE && description.negativeVisibility == View.GONE)
                View.GONE
            else
                View.VISIBLE

        setCancelable(description.cancelable)
        // Dimming is only ever switched off here; with dimBackground true the theme's dim amount
        // is kept.
        if (!description.dimBackground) {
            window?.setDimAmount(0f)
        }
    }

    @Nullable2
    fun contentView(): View? {
        return findViewById<View>(R.id.content_view)
    }

    @Nullable2
    fun contentLayout(): View? {
        return findViewById<View>(R.id.layout_dialog_content_layout)
    }

    @Nullable2
    fun currentCustomView(): View? {
        return customView
    }

    @SuppressLint("WrongViewCast")
    @Nullable2
    fun messageView(): TextView? {
        return findViewById<TextView>(R.id.message)
    }

    /**
     * Exceptions from dismiss are printed and swallowed, so dismissing never throws to the caller.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mutable builder; every with method returns this for chaining, and create() may be called
     * more than once.
     */
    class TaskDescription {
        /**
         * Without a theme the Theme_Aboard_Dialog_Alert_Kit style is used.
         */
        constructor(@NonNull2 context: Context): this(context, R.style.Theme_Aboard_Dialog_Alert_Kit)

        constructor(@NonNull2 context: Context, themeResId: Int) {
            this.context = context
            this.themeResId = themeResId
        }

        @NonNull2
        val context:Context

        val themeResId:Int

        @Nullable2
        var customView: View? = null

        @Nullable2
        var titleText: CharSequence? = null

        @Nullable2
        var messageText: CharSequence? = null

        @Nullable2
        var iconResId:Int? = null

        @Nullable2
        var positiveText: CharSequence? = null
        /**
         * Resource id, defaulting to R.color.white.
         */
        var positiveTextColor:Int = R.color.white
        @Nullable2
        var positiveListener: DialogInterface.OnClickListener? = null

        @Nullable2
        var negativeText:CharSequence ?= null
        @Nullable2
        var negativeListener: DialogInterface.OnClickListener? = null

        var defaultVisibility = View.GONE
        var titleVisibility = View.VISIBLE
        var messageVisibility = View.VISIBLE
        var positiveVisibility = View.VISIBLE
        var negativeVisibility = View.VISIBLE

        var backgroundRes = R.drawable.shape_rect_solid_bg_color_card_c16

        var positiveBackgroundRes = R.drawable.bg_positive

        var cancelable = true
        var dimBackground = true

        @NonNull2
        fun withDimBackground(dimBackground: Boolean): TaskDescription {
            this.dimBackground = dimBackground
            return this
        }

        @NonNull2
        fun withBackgroundRes(@DrawableRes res: Int): TaskDescription {
            backgroundRes = res
            return this
        }

        @NonNull2
        fun withCancelable(cancelable: Boolean): TaskDescription {
            this.cancelable = cancelable
            return this
        }

        @NonNull2
        fun withCustomView(@Nullable2 view: View?): TaskDescription {
            // Adding a custom view this way hides the message view by default.
            return withCustomView(view, View.GONE)
        }

        // The visibility given here applies to the message view
        @NonNull2
        fun withCustomView(@Nullable2 view: View?, visibility: Int): TaskDescription {
            customView = view
            messageVisibility = visibility
            return this
        }

        @NonNull2
        fun withTitle(@StringRes res: Int): TaskDescription {
            // The string is resolved at once through this context, so a later locale change does
            // not update it.
            titleText = context.getString(res)
            return this
        }

        @NonNull2
        fun withTitle(@Nullable2 title: CharSequence?): TaskDescription {
            titleText = title
            return this
        }

        @NonNull2
        fun withTitleVisibility(visibility:Int):TaskDescription {
            titleVisibility = visibility
            return this
        }

        @NonNull2
        fun withMessage(@StringRes res: Int): TaskDescription {
            messageText = context.getString(res)
            return this
        }

        @NonNull2
        fun withMessage(@Nullable2 message: CharSequence?): TaskDescription {
            messageText = message
            return this
        }

        @NonNull2
        fun withPositiveVisibility(visibility:Int):TaskDescription {
            positiveVisibility = visibility
            return this
        }

        @NonNull2
        fun withPositiveButton(@StringRes res: Int, listener: DialogInterface.OnClickListener?): TaskDescription {
            return withPositiveButton(context.getString(res), listener)
        }

        /**
         * Sets the button background and text color as well as the text and listener.
         */
        @NonNull2
        fun withPositiveButton(@StringRes res: Int,
                               positiveBackgroundRes: Int,
                               positiveTextColor: Int,
                               listener: DialogInterface.OnClickListener?): TaskDescription {
            this.positiveBackgroundRes = positiveBackgroundRes
            this.positiveTextColor = positiveTextColor
            return withPositiveButton(context.getString(res), listener)
        }

        @NonNull2
        fun withPositiveButton(@Nullable2 text: CharSequence?, listener: DialogInterface.OnClickListener?): TaskDescription {
            positiveText = text
            positiveListener = listener
            return this
        }

        @NonNull2
        fun withNegativeVisibility(visibility:Int):TaskDescription {
            negativeVisibility = visibility
            return this
        }

        @NonNull2
        fun withNegativeButton(@StringRes res: Int, listener: DialogInterface.OnClickListener?): TaskDescription {
            return withNegativeButton(context.getString(res), listener)
        }

        @NonNull2
        fun withNegativeButton(@Nullable2 text: CharSequence?, listener: DialogInterface.OnClickListener?): TaskDescription {
            negativeText = text
            negativeListener = listener
            return this
        }

        @NonNull2
        fun withDefaultVisibility(visibility: Int): TaskDescription {
            defaultVisibility = visibility
            return this
        }

        @NonNull2
        fun withIcon(res:Int):TaskDescription {
            iconResId = res
            return this
        }

        @NonNull2
        fun create(): AlertDialogKit {
            return AlertDialogKit(this)
        }

    }

}
