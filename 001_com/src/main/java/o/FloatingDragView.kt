package o

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import kotlin.math.roundToInt

/**
 * Floating copy of a view, moved while dragging
 */
open class FloatingDragView {
    /**
     * view of copy
     */
    var view: View? = null

    private var windowManager: WindowManager? = null

    private var params: WindowManager.LayoutParams? = null

    private var animatorX: ValueAnimator? = null
    private var animatorY: ValueAnimator? = null

    /**
     * offset value
     */
    private var offsetX = 0

    /**
     * offset value
     */
    private var offsetY = 0

    /**
     * Show view in drag
     *
     * @param srcView view to copy
     * @param downX   pos x
     * @param downY   pos y
     * @param scale   scale
     */
    fun show(srcView: View, downX: Float, downY: Float, scale: Float) {
        // The snapshot is built first because its context supplies the WindowManager.
        view = createSnapshot(srcView)

        // init WindowManager
        windowManager = view!!.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        params = createLayoutParams(view!!)
        // The size is scaled from the source view. For example, a 200×100 view at scale 1.2 gives
        // a 240×120 window.
        params?.width = (srcView.width * scale).toInt()
        params?.height = (srcView.height * scale).toInt()
        val loc = locationOf(srcView)
        // With top-start gravity, x and y are the window's top-left corner, placed at the source's
        // on-screen position.
        params?.x = loc[0]
        params?.y = loc[1]
        windowManager?.addView(view, params)
        // This keeps the touch point at the same spot inside the copy. For example, a view at x
        // 100 touched at 150 gives an offset of 50, so moveTo(300) puts the left edge at 250.
        offsetX = (downX - loc[0]).toInt()
        offsetY = (downY - loc[1]).toInt()
    }

    /**
     * create snapshot of view
     */
    private fun createSnapshot(srcView: View): View {
        val imageView = ImageView(srcView.context)
        // The old cache is destroyed first so the bitmap shows the view's current content.
        srcView.destroyDrawingCache()
        srcView.isDrawingCacheEnabled = true
        val cachedBitmap = srcView.drawingCache
        // Without a usable bitmap, an empty ImageView is returned.
        if (cachedBitmap != null && !cachedBitmap.isRecycled) {
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            imageView.setImageBitmap(cachedBitmap)
        }
        return imageView
    }

    private fun locationOf(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }

    private fun createLayoutParams(snapView: View): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        params.token = snapView.windowToken
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION
        params.format = PixelFormat.TRANSLUCENT
        // NOT_TOUCH_MODAL passes touches outside the copy to the windows behind it.
        // LAYOUT_NO_LIMITS lets the copy extend past the screen edges.
        params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        params.gravity = Gravity.START or Gravity.TOP
        return params
    }

    /**
     * move the view to (x,y)
     *
     * @param x pos x
     * @param y pos y
     */
    fun moveTo(x: Int, y: Int) {
        // This is a no-op before show().
        if (view != null) {
            params?.x = x - offsetX
            params?.y = y - offsetY
            windowManager?.updateViewLayout(view, params)
        }
    }

    /**
     * animate the view to (x,y)
     *
     * @param x           pos x
     * @param y           pos y
     * @param tap         reuse the existing animators if there are any
     * @param onDragStart called when both animations have ended
     */
    fun updateView2(x: Int, y: Int, tap: Boolean = false, onDragStart: () -> Unit) {
        if (view != null && params != null) {
            val layoutParams = params!!
            // One counter is shared by both animators, so onDragStart fires once, after the second
            // one ends. A cancel also counts, because Android calls onAnimationEnd after
            // onAnimationCancel.
            val animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
                private var counter = 0
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    counter++
                    if (counter == 2) {
                        onDragStart()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }

            if (tap) {
                // retarget the existing animators instead of creating new ones
                if ((animatorX != null || animatorY != null)) {
                    animatorX?.removeAllListeners()
                    animatorX?.addListener(animatorListener)
                    animatorY?.removeAllListeners()
                    animatorY?.addListener(animatorListener)
                    animatorX?.setFloatValues(layoutParams.x.toFloat(), x.toFloat())
                    if (animatorX?.isRunning != true) {
                        animatorX?.start()
                    }
                    animatorY?.setFloatValues(layoutParams.y.toFloat(), y.toFloat())
                    if (animatorY?.isRunning != true) {
                        animatorY?.start()
                    }
                    return
                }
            }
            // Unlike in moveTo, x and y here are final window coordinates, and no touch offset is
            // subtracted.
            animatorX?.removeAllListeners()
            animatorX?.cancel()
            animatorY?.removeAllListeners()
            animatorY?.cancel()
            animatorX = ValueAnimator.ofFloat(layoutParams.x.toFloat(), x.toFloat())
            animatorY = ValueAnimator.ofFloat(layoutParams.y.toFloat(), y.toFloat())
            animatorX?.apply {
                // Both axes run for 300 ms and start together.
                duration = 300
                addUpdateListener{ updateX(this@FloatingDragView, layoutParams, it) }
                addListener(animatorListener)
                start()
            }

            animatorY?.apply {
                duration = 300
                addUpdateListener { updateY(this@FloatingDragView, layoutParams, it) }
                addListener(animatorListener)
                start()
            }
        }
    }


    private fun updateX(scQLiteReadOnly: FloatingDragView, params: WindowManager.LayoutParams, it: ValueAnimator) {
        // updateViewLayout throws once the copy has been removed, for example by dismiss() during
        // an animation. That frame is logged and skipped.
        try {
            val view: View? = scQLiteReadOnly.view
            if (view != null) {
                val value = it.animatedValue as Float
                // The value is rounded to the nearest pixel.
                params.x = value.roundToInt()
                scQLiteReadOnly.windowManager?.updateViewLayout(view, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateY(scQLiteReadOnly: FloatingDragView, params: WindowManager.LayoutParams, it: ValueAnimator) {
        try {
            val view: View? = scQLiteReadOnly.view
            if (view != null) {
                val value = it.animatedValue as Float
                params.y = value.roundToInt()
                scQLiteReadOnly.windowManager?.updateViewLayout(view, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * dismiss view
     */
    fun dismiss() {
        if (view != null && windowManager != null) {
            try {
                // Failures are ignored. view and windowManager are kept, so a repeated call just
                // lands in the catch.
                windowManager!!.removeView(view)
            } catch (e: Exception) {
            }
        }
    }

}
