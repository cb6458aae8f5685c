package common

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.easy.abroad.model.BasicAppInfoCard

/** Where a row of a watched list stands: it came into view, or it stayed long enough to count as seen. */
enum class ExposureState { START, COMPLETE }

/**
 * What a watched list hands its ExposureObserver: the adapter whose rows are watched, and whether a
 * row counts again each time it comes back into view ([repeat]). Each change of a row's state
 * comes to onStateChanged with the row's key (its card's package name) and the page it was seen
 * on (the screen's class name).
 */
open class ListExposureCallback<T : BasicAppInfoCard>(
    val adapter: BaseQuickAdapter<T, *>,
    val repeat: Boolean
) {
    open fun onStateChanged(state: ExposureState, key: String, page: String) {}
}

/**
 * Watches the rows of the callback's list (its adapter must be set on a RecyclerView already): a
 * row at least half on screen starts an exposure, and one still on screen DWELL_MS later
 * completes it. Call release when the screen goes.
 */
class ExposureObserver(private val callback: ListExposureCallback<*>) {

    private val recyclerView: RecyclerView = callback.adapter.recyclerView
    private val page: String = recyclerView.context.javaClass.simpleName
    // key -> when the row came into view
    private val visible = HashMap<String, Long>()
    private val completed = HashSet<String>()
    private var released = false

    private val listener = object : RecyclerView.OnScrollListener() {
        // Also called with 0, 0 after a layout changes the rows on screen.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = check()
    }

    init {
        recyclerView.addOnScrollListener(listener)
    }

    private fun check() {
        val onScreen = HashSet<String>()
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val index = recyclerView.getChildAdapterPosition(child) - callback.adapter.headerLayoutCount
            val item = callback.adapter.data.getOrNull(index) ?: continue
            val shown = minOf(child.bottom, recyclerView.height) - maxOf(child.top, 0)
            if (child.height > 0 && shown * 2 >= child.height) onScreen.add(item.packageName)
        }
        (visible.keys - onScreen).forEach { key ->
            visible.remove(key)
            if (callback.repeat) completed.remove(key)
        }
        (onScreen - visible.keys - completed).forEach { key ->
            val since = System.currentTimeMillis()
            visible[key] = since
            callback.onStateChanged(ExposureState.START, key, page)
            recyclerView.postDelayed({ complete(key, since) }, DWELL_MS)
        }
    }

    private fun complete(key: String, since: Long) {
        // Only the same stay in view counts: the row may have left and come back meanwhile.
        if (released || visible[key] != since || !completed.add(key)) return
        callback.onStateChanged(ExposureState.COMPLETE, key, page)
    }

    fun release() {
        released = true
        recyclerView.removeOnScrollListener(listener)
        visible.clear()
    }

    companion object {
        const val DWELL_MS = 1000L
    }
}
