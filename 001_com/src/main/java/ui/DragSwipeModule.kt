/*
 * Connects a BaseQuickAdapter to an ItemTouchHelper so that list rows can be dragged to reorder
 * and swiped to remove. Construction builds a DragAndSwipeCallback around this module and an
 * ItemTouchHelper around that callback. attachTo hooks the helper to a RecyclerView, and
 * bindDragView wires each row's handle view so that it starts a drag. The onItem* methods take
 * drag and swipe events, keep adapter.data in step with moved or removed rows, and forward the
 * events to the optional listeners. Positions passed to the listeners are data indexes, with
 * header rows subtracted.
 */
package ui

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Collections

open class DragSwipeModule(private val adapter: BaseQuickAdapter<*, *>) : DragSwipeListenerHolder {
    /**
     * setUpDragAndSwipe assigns both lateinit fields from init, so they are set before any
     * listener or attachTo can use them.
     */
    lateinit var dragAndSwipeCallback: DragAndSwipeCallback
    lateinit var itemTouchHelper: ItemTouchHelper
    protected var itemAnimation: OnItemDragListener? = null
    /**
     * Swipe callbacks reach this listener only while swipeEnabled is true; a null value simply
     * drops them.
     */
    protected var eventSource: OnItemSwipeListener? = null
    /**
     * The view id of the drag handle inside each row. The default 0 equals NO_ID, so bindDragView
     * wires nothing until this is set.
     */
    var dragHandleId = 0

    var dragEnabled = false
    protected var touchListener: View.OnTouchListener? = null
    protected var longClickListener: View.OnLongClickListener? = null
    /**
     * Assigning this rebuilds the handle listeners. true creates a long-click listener and clears
     * the touch listener, and false does the reverse, so exactly one of the two is non-null after
     * any assignment. Handles bound earlier keep whatever listener they got at bind time.
     */
    open var longPressDrag = true
        set(longPressDrag) {
            field = longPressDrag
            if (longPressDrag) {
                touchListener = null
                longClickListener = View.OnLongClickListener { v ->
                    if (dragEnabled) {
                        // The holder comes from the tag that bindDragView stored on the handle
                        // view.
                        val holder = v.getTag(ResourceIds.Id.viewHolderTag) as RecyclerView.ViewHolder
                        itemTouchHelper.startDrag(holder)
                    }
                    // Returning true consumes the long press even when dragging is off.
                    true
                }
            } else {
                touchListener =
                    View.OnTouchListener { v, event ->
                        if (event.action == MotionEvent.ACTION_DOWN && !this.longPressDrag) {
                            if (dragEnabled) {
                                val holder = v.getTag(ResourceIds.Id.viewHolderTag) as RecyclerView.ViewHolder
                                itemTouchHelper.startDrag(holder)
                            }
                            // Consuming ACTION_DOWN starts the drag on first touch. Every other
                            // action returns false and is passed on.
                            true
                        } else {
                            false
                        }
                    }
                longClickListener = null
            }
        }

    var swipeEnabled = false

    init {
        setUpDragAndSwipe()
        // This assignment is needed because a property initializer writes the backing field
        // without running the custom setter, which would leave both listeners null.
        longPressDrag = true
    }

    private fun setUpDragAndSwipe() {
        dragAndSwipeCallback = DragAndSwipeCallback(this)
        itemTouchHelper = ItemTouchHelper(dragAndSwipeCallback)
    }

    fun bindDragView(holder: BaseViewHolder) {
        // The method does nothing when dragging is off or no handle id is set. Rows with no view
        // of that id are skipped.
        if (dragEnabled && hasDragHandle()) {
            val dragView = holder.itemView.findViewById<View>(dragHandleId)
            if (dragView != null) {
                dragView.setTag(ResourceIds.Id.viewHolderTag, holder)
                if (longPressDrag) {
                    dragView.setOnLongClickListener(longClickListener)
                } else {
                    dragView.setOnTouchListener(touchListener)
                }
            }
        }
    }

    fun attachTo(recyclerView: RecyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    open fun hasDragHandle(): Boolean {
        return dragHandleId != NO_ID
    }

    /**
     * Position of the holder's item in the adapter data, not counting header rows.
     *
     * @param viewHolder ViewHolder
     * @return position of the item in the adapter data
     */
    protected fun positionOf(viewHolder: RecyclerView.ViewHolder): Int {
        return viewHolder.adapterPosition - adapter.headerLayoutCount
    }

    open fun onItemDragStart(viewHolder: RecyclerView.ViewHolder) {
        if (itemAnimation != null) {
            itemAnimation!!.onDragStart(viewHolder, positionOf(viewHolder))
        }
    }

    open fun onItemDragMoving(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        // For example, moving from 1 to 4 swaps 1↔2, then 2↔3, then 3↔4. The dragged item ends at
        // 4 and items 2 to 4 shift up by one. The downward loop mirrors this.
        val from = positionOf(source)
        val to = positionOf(target)
        if (isValidPosition(from) && isValidPosition(to)) {
            if (from < to) {
                for (i in from until to) {
                    Collections.swap(adapter.data, i, i + 1)
                }
            } else {
                for (i in from downTo to + 1) {
                    Collections.swap(adapter.data, i, i - 1)
                }
            }
            // notifyItemMoved takes raw adapter positions with header rows included, while the
            // swaps above use data indexes.
            adapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
        }
        // The listener is called even when an index fell outside the data and nothing moved.
        if (itemAnimation != null) {
            itemAnimation!!.onDragMoving(source, from, target, to)
        }
    }

    open fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder) {
        if (itemAnimation != null) {
            itemAnimation!!.onDragEnd(viewHolder, positionOf(viewHolder))
        }
    }

    open fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder) {
        if (swipeEnabled && eventSource != null) {
            eventSource!!.onSwipeStart(viewHolder, positionOf(viewHolder))
        }
    }

    open fun onItemSwipeClear(viewHolder: RecyclerView.ViewHolder) {
        if (swipeEnabled && eventSource != null) {
            eventSource!!.onSwipeClear(viewHolder, positionOf(viewHolder))
        }
    }

    open fun onItemSwiped(viewHolder: RecyclerView.ViewHolder) {
        // With 2 header rows, a swiped row at adapter position 5 removes adapter.data[3].
        val pos = positionOf(viewHolder)
        if (isValidPosition(pos)) {
            // The row is removed whether or not swipeEnabled is set; that flag only controls the
            // listener call.
            adapter.data.removeAt(pos)
            adapter.notifyItemRemoved(viewHolder.adapterPosition)
            if (swipeEnabled) {
                eventSource?.onSwiped(viewHolder, pos)
            }
        }
    }

    open fun onItemSwiping(
        c: Canvas?,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
        if (swipeEnabled && eventSource != null) {
            eventSource!!.onSwiping(c, viewHolder, dX, dY, isCurrentlyActive)
        }
    }

    private fun isValidPosition(position: Int): Boolean {
        // Header rows get negative adjusted positions and footer rows get positions at or past
        // size, so this check rejects both.
        return position >= 0 && position < adapter.data.size
    }

    override fun setOnItemDragListener(itemAnimation: OnItemDragListener?) {
        this.itemAnimation = itemAnimation
    }

    override fun setOnItemSwipeListener(eventSource: OnItemSwipeListener?) {
        this.eventSource = eventSource
    }

    companion object {
        private const val NO_ID = 0
    }
}
