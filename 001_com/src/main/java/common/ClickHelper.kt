package common

import android.os.SystemClock
import android.view.View

/**
 * Click throttling for views: a tap within the interval after the last accepted tap on the same
 * view is dropped. The time of the last accepted tap is kept in the view's tag.
 */
object ClickHelper {

    private const val DEFAULT_INTERVAL = 500L
    private val KEY_LAST_CLICK = "click_helper_last".hashCode()

    /** True, and the tap recorded, when the last accepted tap on this view is older than intervalMs. */
    @JvmStatic
    fun acceptClick(view: View, intervalMs: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = view.getTag(KEY_LAST_CLICK) as? Long
        if (last != null && now - last < intervalMs) return false
        view.setTag(KEY_LAST_CLICK, now)
        return true
    }

    @JvmStatic
    fun setOnClick(view: View, block: (View) -> Unit) = setOnClick(view, DEFAULT_INTERVAL, View.OnClickListener(block))

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener) = setOnClick(view, DEFAULT_INTERVAL, listener)

    @JvmStatic
    fun setOnClick(view: View, intervalMs: Long, listener: View.OnClickListener) {
        view.setOnClickListener { if (acceptClick(it, intervalMs)) listener.onClick(it) }
    }

    @JvmStatic
    fun applySingleClick(views: Array<out View>, intervalMs: Long, listener: View.OnClickListener) {
        views.forEach { setOnClick(it, intervalMs, listener) }
    }

    /** A click listener that drops taps within intervalMs of the last accepted one. */
    abstract class IntervalClickListener(private val intervalMs: Long = DEFAULT_INTERVAL) : View.OnClickListener {

        abstract fun onIntervalClick(view: View?)

        override fun onClick(v: View) {
            if (acceptClick(v, intervalMs)) onIntervalClick(v)
        }
    }
}
