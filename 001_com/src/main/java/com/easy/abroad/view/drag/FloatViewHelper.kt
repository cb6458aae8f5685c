package com.easy.abroad.view.drag

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The floating copy of an item that follows the finger while it is dragged: a picture of the item
 * laid over the window's content, moved by screen coordinates, and animated back to a slot.
 */
class FloatViewHelper {
    private var floatView: ImageView? = null
    private var offsetX = 0
    private var offsetY = 0

    fun getFloatView(): View? = floatView

    /** Shows a copy of view where it stands; later positions keep the finger at (x, y) on it. */
    fun addFloatView(view: View, x: Float, y: Float, scale: Float) {
        removeFloatView()
        val root = view.rootView as? ViewGroup ?: return
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val location = IntArray(2).also { view.getLocationOnScreen(it) }
        offsetX = x.toInt() - location[0]
        offsetY = y.toInt() - location[1]
        floatView = ImageView(view.context).apply {
            setImageBitmap(bitmap)
            scaleX = scale
            scaleY = scale
            root.addView(this, FrameLayout.LayoutParams(view.width, view.height))
        }
        place(location[0], location[1])
    }

    /** Puts the copy under the finger at screen point (x, y). */
    fun updatePosition(x: Int, y: Int) {
        place(x - offsetX, y - offsetY)
    }

    /** Slides the copy's corner to screen point (x, y), then calls onEnd. */
    fun moveTo(x: Int, y: Int, onEnd: () -> Unit) {
        val view = floatView ?: return onEnd()
        val root = IntArray(2).also { (view.parent as View).getLocationOnScreen(it) }
        view.animate().x((x - root[0]).toFloat()).y((y - root[1]).toFloat()).setDuration(200L)
            .withEndAction { onEnd() }.start()
    }

    fun removeFloatView() {
        floatView?.let { view ->
            view.animate().cancel()
            (view.parent as? ViewGroup)?.removeView(view)
        }
        floatView = null
    }

    private fun place(x: Int, y: Int) {
        val view = floatView ?: return
        val root = IntArray(2).also { (view.parent as View).getLocationOnScreen(it) }
        view.x = (x - root[0]).toFloat()
        view.y = (y - root[1]).toFloat()
    }
}
