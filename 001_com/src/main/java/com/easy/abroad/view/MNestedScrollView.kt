/*
 * Nested scroll view that lets its children keep horizontal gestures. It adds up absolute x and y
 * travel from each ACTION_DOWN and stops intercepting once the x total is larger; otherwise it
 * defers to NestedScrollView.
 */
package com.easy.abroad.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class MNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)


    private var lastX = 0f

    private var lastY = 0f

    private var totalDy = 0f
    private var totalDx = 0f

    // Leaves mostly horizontal drags to the children instead of intercepting them
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                totalDy = 0.0f
                totalDx = 0.0f
                lastX = ev.x
                lastY = ev.y

            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                // The totals add absolute steps, not net displacement. For example, x moves of +10
                // then -10 with y moves of 5 and 5 give 20 against 10, so the gesture counts as
                // horizontal.
                totalDx += Math.abs(curX - lastX)
                totalDy += Math.abs(curY - lastY)
                lastX = curX
                lastY = curY
                if (totalDx > totalDy) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
