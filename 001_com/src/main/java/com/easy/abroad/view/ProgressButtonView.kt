/*
 * A button-like view that stacks a progress bar and a text label from its inflated layout.
 * setState sets the bar, background, label, text color and enabled flag in one call, and
 * setProgress updates the bar afterwards. A single SpannableString is shared between getBuilder
 * and styleSpannable, which adds color spans to it by percent.
 */
package com.easy.abroad.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.easy.abroad.R

class ProgressButtonView(context: Context, attr: AttributeSet?): LinearLayout(context, attr) {

    private val mProgressBar: ProgressBar by lazy { findViewById(R.id.progress_bar) }
    private val mTvText: TextView by lazy { findViewById(R.id.tv_text) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_progress_button, this)
    }

    /**
     * Three characters long, so span ends up to 3 stay in range. It is one shared instance, so
     * spans set on it are seen by every holder of getBuilder's result.
     */
    private val spannable = SpannableString("下载中")

    /**
     * Progress is reset to 0 first, so a state switch never shows the previous fill.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    fun setState(drawableResId: Int, text: String, colorHex: String, enabled: Boolean) {
        mProgressBar.progress = 0
        setProgressDrawable(drawableResId)
        setText(text)
        setTextColor(Color.parseColor(colorHex))
        isEnabled = enabled

    }

    fun setProgressDrawable(drawableResId: Int) {
        // The drawable goes on the bar's background, not on its progress layer.
        mProgressBar.background = ContextCompat.getDrawable(context, drawableResId)
    }

    fun setProgress(progress: Int) {
        // Posting with zero delay applies the value on the UI thread's queue after the work
        // already queued, so it can be called from any thread.
        mProgressBar.postDelayed({ mProgressBar.setProgress(progress) },0)
    }

    fun setText(text: String) {
        mTvText.text = text
    }

    fun getText(): String? {
        return mTvText.text.toString() ?: ""
    }

    fun setTextColor(color: Int) {
        mTvText.setTextColor(color)
    }

    fun getBuilder(): SpannableString {
        return spannable
    }

    /**
     * Checks run from the highest threshold down. At 55 or more, all three characters are white.
     * From 52 to 54, the first two are white and the third is primary. From 47 to 51, the first is
     * white and the other two are primary. Below 47 nothing is added. Spans from earlier calls are
     * never removed, so they pile up on the shared string.
     */
    private fun styleSpannable(percent: Int): SpannableString {
        if (percent >= 55) {
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.white)),
                0,
                3,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else if (percent >= 52) {
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.white)),
                0,
                2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorPrimary)),
                2,
                3,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else if (percent >= 47) {
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.white)),
                0,
                1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorPrimary)),
                1,
                3,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

}
