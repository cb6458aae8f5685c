/*
 * A RecyclerView that decides on each move whether its parent may intercept the gesture, so that a
 * horizontal list nested in a vertical scroller keeps horizontal drags.
 */
package com.easy.abroad.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

import common.LogUtils

/**
 * 描述: 嵌套横向滑动RecyclerView
 */
class NestedRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var startX = 0f
    private var startY = 0f
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.x
                val moveY = event.y
                // Distances are measured from the down point, not from the previous move. Example:
                // a down at (100, 100) and a move to (140, 120) give x 40 and y 20, so the parent
                // is told not to intercept; equal distances leave the gesture to the parent.
                val x = moveX - startX
                val y = moveY - startY
                if (abs(x) > abs(y)) {
                    LogUtils.d(
                        canScrollHorizontally(1), canScrollHorizontally(
                            -1
                        ), x
                    )
                    parent?.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // The event always goes on to the normal RecyclerView handling.
        return super.dispatchTouchEvent(event)
    }
}
