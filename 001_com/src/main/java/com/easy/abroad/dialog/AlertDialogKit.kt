/*
 * Builds a fixed-width alert dialog from a Builder whose fields hold every setting. Builder
 * setters only record values; create() passes the builder to the private constructor, whose init
 * block inflates the layout and copies each value onto the views once. Changing the builder after
 * create() has no effect on that dialog. Button clicks go through the handle methods, which call
 * the builder's listeners. The negative button closes the dialog on its own only when it has no
 * listener.
 */
package com.easy.abroad.dialog

import androidx.annotation.Nullable

import androidx.annotation.NonNull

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
import androidx.core.content.ContextCompat
/**
 * Built only through Builder.create(); the description supplies the context, theme and
 * every view setting.
 */
class AlertDialogKit private constructor(description:Builder): AppCompatDialog(description.context, description.themeResId) {

    /**
     * Holds the builder's view once it is attached, so currentCustomView can return it later.
     */
    private var customView:View? = null

    /**
     * Does not dismiss the dialog. The dialog stays open unless the listener dismisses it.
     */
    private fun handlePositive(description:Builder,alertDialogKit: AlertDialogKit, v:View?) {
        if (description.positiveListener != null) {
            description.positiveListener?.onClick(alertDialogKit, DialogInterface.BUTTON_POSITIVE)
        }
    }

    /**
     * With no listener the dialog closes. With a listener, only the listener runs, so it must
     * dismiss the dialog itself if it should close.
     */
    private fun handleNegative(description:Builder,alertDialogKit: AlertDialogKit, context:AlertDialogKit,v:View?) {
        if (description.negativeListener == null) {
            alertDialogKit.dismiss()
        } else {
            description.negativeListener?.onClick(context, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    init {
        val context = description.context
        // Must come before every findViewById below, because those lookups search this layout.
        setContentView(R.layout.dialog_custom_alert)
        // Width is the dp_240 dimension and height wraps the content, so long messages grow the
        // dialog downward.
        val width = context.getResources().getDimensionPixelSize(R.dimen.dp_240)
        if (window != null) {
            window?.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), description.backgroundRes, null))
            window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        }

        val customContainer = findViewById<ViewGroup>(R.id.layout_dialog_custom_container)
        if (description.customView != null) {
            // Forces full container width whatever layout params the caller gave the view.
            description.customView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            customView = description.customView
            if (customContainer != null) {
                customContainer.visibility = View.VISIBLE
                (customView?.parent as? ViewGroup)?.removeView(customView)
                customContainer.addView(customView)
            }
        }

        val title = findViewById<TextView>(R.id.alertTitle)
        if (title != null) {
            // A null title leaves the view empty; hiding it needs withTitleVisibility.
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
            // A null positiveText falls back to the default button string, so the button is never
            // blank by default.
            positive.text = description.positiveText ?: context.getString(R.string.btn_positive_button)
            positive.visibility = description.positiveVisibility
            positive.setBackgroundResource(description.positiveBackgroundRes)
            // positiveTextColor holds a resource id, which is passed through
            // ContextCompat.getColor before use.
            positive.setTextColor(ContextCompat.getColor(context, description.positiveTextColor))
            positive.setOnClickListener{handlePositive(description,this@AlertDialogKit,it)}
        }

        val negative = findViewById<TextView>(R.id.negative)
        if (negative != null) {
            negative.text = description.negativeText ?: context.getString(R.string.btn_negative_button)
            negative.visibility = description.negativeVisibility
            negative.setOnClickListener{ handleNegative(description,this@AlertDialogKit,this@AlertDialogKit,it)}
        }

        // The whole button bar is hidden only when both buttons are GONE. For example, INVISIBLE
        // plus GONE still shows the bar with its space.
        findViewById<View>(R.id.layout_dialog_button)?.visibility = if (description.positiveVisibility == View.GONE && description.negativeVisibility == View.GONE)
                View.GONE
            else
                View.VISIBLE

        setCancelable(description.cancelable)
        // A dim amount of 0 removes the darkening behind the dialog.
        if (!description.dimBackground) {
            window?.setDimAmount(0f)
        }
    }

    @Nullable
    fun contentView(): View? {
        return findViewById<View>(R.id.content_view)
    }

    @Nullable
    fun contentLayout(): View? {
        return findViewById<View>(R.id.layout_dialog_content_layout)
    }

    @Nullable
    fun currentCustomView(): View? {
        return customView
    }

    @SuppressLint("WrongViewCast")
    @Nullable
    fun getMessageView(): TextView? {
        return findViewById<TextView>(R.id.message)
    }

    /**
     * Any exception from super.dismiss is printed and swallowed, so calling dismiss never throws
     * to the caller.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    class Builder {
        /**
         * Uses the kit's own alert theme when the caller gives none.
         */
        constructor(@NonNull context: Context): this(context, R.style.Theme_Aboard_Dialog_Alert_Kit)

        constructor(@NonNull context: Context, themeResId: Int) {
            this.context = context
            this.themeResId = themeResId
        }

        @NonNull
        val context:Context

        val themeResId:Int

        @Nullable
        var customView: View? = null

        @Nullable
        var titleText: CharSequence? = null

        @Nullable
        var messageText: CharSequence? = null

        @Nullable
        var iconResId:Int? = null

        @Nullable
        var positiveText: CharSequence? = null
        var positiveTextColor:Int = R.color.white
        @Nullable
        var positiveListener: DialogInterface.OnClickListener? = null

        @Nullable
        var negativeText:CharSequence ?= null
        @Nullable
        var negativeListener: DialogInterface.OnClickListener? = null

        var defaultVisibility = View.GONE
        var titleVisibility = View.VISIBLE
        var messageVisibility = View.VISIBLE
        var positiveVisibility = View.VISIBLE
        var negativeVisibility = View.VISIBLE

        /**
         * Drawable used as the window background in init.
         */
        var backgroundRes = R.drawable.shape_rect_solid_bg_color_card_c16

        /**
         * Only the positive button gets a custom background; the negative button keeps its layout
         * default.
         */
        var positiveBackgroundRes = R.drawable.bg_positive

        var cancelable = true
        var dimBackground = true

        @NonNull
        fun withDimBackground(dimBackground: Boolean): Builder {
            this.dimBackground = dimBackground
            return this
        }

        @NonNull
        fun withBackgroundRes(@DrawableRes res: Int): Builder {
            backgroundRes = res
            return this
        }

        @NonNull
        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        @NonNull
        fun withCustomView(@Nullable view: View?): Builder {
            // A custom view on its own hides the message view (GONE).
            return withCustomView(view, View.GONE)
        }

        // The visibility given here applies to the message view
        @NonNull
        fun withCustomView(@Nullable view: View?, visibility: Int): Builder {
            customView = view
            messageVisibility = visibility
            return this
        }

        @NonNull
        fun setTitle(@StringRes res: Int): Builder {
            titleText = context.getString(res)
            return this
        }

        @NonNull
        fun setTitle(@Nullable title: CharSequence?): Builder {
            titleText = title
            return this
        }

        @NonNull
        fun withTitleVisibility(visibility:Int):Builder {
            titleVisibility = visibility
            return this
        }

        @NonNull
        fun setMessage(@StringRes res: Int): Builder {
            messageText = context.getString(res)
            return this
        }

        @NonNull
        fun setMessage(@Nullable message: CharSequence?): Builder {
            messageText = message
            return this
        }

        @NonNull
        fun withPositiveVisibility(visibility:Int):Builder {
            positiveVisibility = visibility
            return this
        }

        @NonNull
        fun setPositiveButton(@StringRes res: Int, listener: DialogInterface.OnClickListener?): Builder {
            // The string is resolved now from the builder's context, not when the dialog is built.
            return setPositiveButton(context.getString(res), listener)
        }

        @NonNull
        fun setPositiveButton(@StringRes res: Int,
                               positiveBackgroundRes: Int,
                               positiveTextColor: Int,
                               listener: DialogInterface.OnClickListener?): Builder {
            // positiveTextColor must be a color resource id; a packed ARGB value here makes the
            // later ContextCompat.getColor lookup throw Resources.NotFoundException.
            this.positiveBackgroundRes = positiveBackgroundRes
            this.positiveTextColor = positiveTextColor
            return setPositiveButton(context.getString(res), listener)
        }

        @NonNull
        fun setPositiveButton(@Nullable text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            positiveText = text
            positiveListener = listener
            return this
        }

        @NonNull
        fun withNegativeVisibility(visibility:Int):Builder {
            negativeVisibility = visibility
            return this
        }

        @NonNull
        fun setNegativeButton(@StringRes res: Int, listener: DialogInterface.OnClickListener?): Builder {
            // Same as the positive overload: the resource is resolved immediately.
            return setNegativeButton(context.getString(res), listener)
        }

        @NonNull
        fun setNegativeButton(@Nullable text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            negativeText = text
            negativeListener = listener
            return this
        }

        @NonNull
        fun withDefaultVisibility(visibility: Int): Builder {
            defaultVisibility = visibility
            return this
        }

        @NonNull
        fun withIcon(res:Int):Builder {
            iconResId = res
            return this
        }

        @NonNull
        fun create(): AlertDialogKit {
            // Each call builds a new dialog from the builder's current values. Dialogs built from
            // one builder share the same custom view, which moves into the newest dialog.
            return AlertDialogKit(this)
        }

    }

}
