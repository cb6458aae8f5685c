/*
 * Fires one listener callback based on list position. maybeNotify calls onTrigger only while
 * active, not done, and at a position no greater than limit, which defaults to 1.
 */
package app

import com.chad.library.adapter.base.BaseQuickAdapter

open class FetchTrigger(private val adapter: BaseQuickAdapter<*, *>) : StateListenerHolder {

    private var active: Boolean = false
    private var done: Boolean = false
    private var limit: Int = 1
    private var stateListener: StateListener? = null


    fun setActive(active: Boolean) {
        this.active = active
    }

    fun isActive() = active

    fun setDone(done: Boolean) {
        this.done = done
    }

    fun isDone() = done

    fun getLimit() = limit

    fun setLimit(limit: Int) {
        this.limit = limit
    }

    override fun setStateListener(listener: StateListener?) {
        stateListener = listener
    }

    /**
     * With limit 1, positions 0 and 1 trigger and 2 does not; with no listener set, nothing
     * happens.
     */
    fun maybeNotify(position: Int) {
        if (!active || done) return
        if (position > limit) return

        stateListener?.onTrigger()
    }

}
