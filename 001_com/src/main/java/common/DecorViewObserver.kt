package common

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Keeps a full-screen web page above the soft keyboard: whenever the visible part of the window
 * changes, the content view is resized to it, so an input field the user types in stays in view.
 */
class DecorViewObserver(decorView: View) {

    private val content: View? = (decorView.findViewById<ViewGroup>(android.R.id.content))?.getChildAt(0)
    private var lastHeight = 0

    init {
        content?.viewTreeObserver?.addOnGlobalLayoutListener { resize() }
    }

    private fun resize() {
        val child = content ?: return
        val visible = Rect().also { child.getWindowVisibleDisplayFrame(it) }
        val height = visible.bottom
        if (height == lastHeight || height <= 0) return
        lastHeight = height
        val full = child.rootView.height
        val params = child.layoutParams as? FrameLayout.LayoutParams ?: return
        // Resized only while the keyboard takes more than a quarter of the screen.
        params.height = if (full - height > full / 4) height else FrameLayout.LayoutParams.MATCH_PARENT
        child.requestLayout()
    }
}
