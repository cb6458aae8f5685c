/*
 * Stand-in for the page-indicator view of the zhpan indicator library (not served). Only the view
 * itself is needed by the layout that shows it: it draws one dot per page of the ViewPager2 it is
 * set up with, the current page's dot in the checked colour.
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

    fun setupWithViewPager(pager: ViewPager2) {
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

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = 3 * density
        val gap = 8 * density
        val start = (width - (pages - 1) * gap) / 2f
        for (i in 0 until pages) {
            paint.color = if (i == current) Color.parseColor("#FF26BF8C") else Color.parseColor("#FFD5DAD8")
            canvas.drawCircle(start + i * gap, height / 2f, r, paint)
        }
    }
}
