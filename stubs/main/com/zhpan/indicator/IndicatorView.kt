/*
 * Stand-in for the page-indicator view of the zhpan indicator library (not served). It draws one
 * slider per page of the ViewPager2 it is set up with, the current page's in the checked colour and
 * width; the setters the app calls set the sliders' colours, sizes and gap (style, slide mode and
 * orientation are kept but all draw the same horizontal row).
 */
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pages = 0
    private var current = 0
    private val density = resources.displayMetrics.density
    private var pager: ViewPager2? = null
    private var normalColor = Color.parseColor("#FFD5DAD8")
    private var checkedColor = Color.parseColor("#FF26BF8C")
    private var normalWidth = 6 * density
    private var checkedWidth = 6 * density
    private var sliderHeight = 6 * density
    private var gap = 2 * density
    private var style = 0
    private var slideMode = 0
    private var orientation = 0

    fun setSliderColor(normal: Int, checked: Int) { normalColor = normal; checkedColor = checked; invalidate() }

    fun setSliderWidth(normal: Float, checked: Float) { normalWidth = normal; checkedWidth = checked; invalidate() }

    fun setSliderHeight(height: Float) { sliderHeight = height; invalidate() }

    fun setSliderGap(value: Float) { gap = value; invalidate() }

    fun setIndicatorStyle(value: Int) { style = value }

    fun setSlideMode(value: Int) { slideMode = value }

    fun setOrientation(value: Int) { orientation = value }

    /** Counts the pages again after the pager's adapter changed. */
    fun notifyDataChanged() {
        pages = pager?.adapter?.itemCount ?: 0
        current = pager?.currentItem ?: 0
        invalidate()
    }

    fun setupWithViewPager(pager: ViewPager2) {
        this.pager = pager
        pages = pager.adapter?.itemCount ?: 0
        current = pager.currentItem
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pages = pager.adapter?.itemCount ?: 0
                current = position
                invalidate()
            }
        })
        invalidate()
    }

    /** As tall as a slider when wrapping its content, as wide as it is given. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(Math.ceil(sliderHeight.toDouble()).toInt() + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = (pages - 1) * (normalWidth + gap) + checkedWidth
        var x = (width - total) / 2f
        val top = (height - sliderHeight) / 2f
        for (i in 0 until pages) {
            val w = if (i == current) checkedWidth else normalWidth
            paint.color = if (i == current) checkedColor else normalColor
            val r = minOf(w, sliderHeight) / 2f
            canvas.drawRoundRect(x, top, x + w, top + sliderHeight, r, r, paint)
            x += w + gap
        }
    }
}
