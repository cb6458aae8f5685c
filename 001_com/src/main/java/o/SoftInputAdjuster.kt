/*
 * On every global layout of the content view's first child, compares the window's visible frame
 * height with the root view height and resizes that child. The first layout records the full
 * height for later restoring, and lastVisibleHeight skips the work when the visible frame has not
 * changed.
 */
package o

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 监听布局变化：输入法弹出时按窗口可见区域调整 ContentView 子视图的高度，收起时恢复原高度
 *
 * @param view 包含 android.R.id.content 的视图
 */
class SoftInputAdjuster(view: View) {
    private val contentChild: View
    private var firstLayout = true
    private val statusBarHeight: Int
    private var fullHeight = 0
    private var lastVisibleHeight = 0
    private val contentParams: ViewGroup.LayoutParams

    private fun onGlobalLayout() {
        if (firstLayout) {
            fullHeight = contentChild.height
            firstLayout = false
        }
        adjustLayout()
    }

    private fun adjustLayout() {
        val visibleHeight = visibleFrameHeight
        if (visibleHeight != lastVisibleHeight) {
            val rootViewHeight = contentChild.rootView.height
            val heightDifference = rootViewHeight - visibleHeight
            // The keyboard counts as shown when it covers more than a quarter of the root; with a
            // root of 2000 and a visible height of 1200, the difference of 800 is more than 500.
            val isKeyboardShown = heightDifference > rootViewHeight / 4
            if (isKeyboardShown) {
                // This equals the visible height plus the status bar height, so 1200 + 60 gives
                // 1260.
                contentParams.height = rootViewHeight - heightDifference + statusBarHeight
            } else {
                contentParams.height = fullHeight
            }
            contentChild.requestLayout()
            lastVisibleHeight = visibleHeight
        }
    }

    private val visibleFrameHeight: Int
        private get() {
            val r = Rect()
            contentChild.getWindowVisibleDisplayFrame(r)
            return r.bottom - r.top
        }

    init {
        val resourceId =
            view.resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = view.resources.getDimensionPixelSize(resourceId)
        val content =
            view.findViewById<View>(android.R.id.content) as FrameLayout
        contentChild = content.getChildAt(0)
        contentChild.viewTreeObserver.addOnGlobalLayoutListener {
            this.onGlobalLayout()
        }
        contentParams = contentChild.layoutParams
    }
}
