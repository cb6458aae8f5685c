/*
 * A scrolling-view behavior that accepts a nested scroll only when the scroll includes the
 * vertical axis, and logs the views and flags involved each time one starts. Pre-scroll handling
 * is passed unchanged to AppBarLayout.ScrollingViewBehavior.
 */
package com.easy.abroad.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.google.android.material.appbar.AppBarLayout

class SmartRefreshBehavior : AppBarLayout.ScrollingViewBehavior {


    constructor() : super()
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        Log.d("--------------", "childViewId:${child.id} &&& childViewType:${child.javaClass.name}")
        Log.d("--------------", "directTargetChildViewId:${directTargetChild.id} &&& directTargetChildViewType:${directTargetChild.javaClass.name}")
        Log.d("--------------", "targetViewId:${target.id} &&& targetViewType:${target.javaClass.name}")
        Log.d("--------------", "axes:$axes &&& type:$type")
        // A horizontal-only scroll returns false, so CoordinatorLayout sends this behavior no
        // further callbacks for it, onNestedPreScroll included.
        val scroll = (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
        Log.d("--------------", "scroll:$scroll")
        return scroll
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Passes every delta through, so the parent class alone decides what is consumed.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }
}
