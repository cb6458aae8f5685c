/*
 * A grid of BasicAppInfoCard items backed by a ThirdAdapter, in which installed cards can be
 * dragged to reorder them. Each constructor applies the same setup: it attaches the adapter and
 * MyItemAnimator, then builds an ItemTouchHelper whose callback allows dragging only between cards
 * with appStatus equal to APP_STATUS_INSTALLED. Each successful move step swaps entries in the
 * adapter's list, notifies the adapter, posts HideAppMenuEvent and saves a packageName-to-index
 * map as JSON in MMKV on a background executor. Long-press dragging is off, so a drag begins only
 * when startDrag is called on the helper exposed by getMItemTouchHelper. The constructors set no
 * grid layout themselves; setSpanCount builds an AppGridManager, where itemType 1 rows span the
 * full width.
 */
package com.easy.abroad.view

import org.greenrobot.eventbus.EventBus
import common.JsonUtils
import core.CrashReporter
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.easy.abroad.Animator.MyItemAnimator
import com.easy.abroad.adapters.ThirdAdapter
import com.easy.abroad.model.BasicAppInfoCard
import com.google.gson.internal.LinkedTreeMap
import com.tencent.mmkv.MMKV
import common.AppExecutors
import common.HideAppMenuEvent
import common.EventTracker
import java.util.Collections
import kotlin.math.pow
import me.jessyan.autosize.utils.AutoSizeUtils

class AppsGridView : RecyclerView {
    private val thirdAdapter = ThirdAdapter()
    private var pendingCount = 0
    private var pendingIndex = 0
    /**
     * Returns the same adapter instance created at construction; it is never replaced.
     */
    val curAdapter: ThirdAdapter
        get() = thirdAdapter
    /**
     * Assigned once in each constructor and attached to this view there.
     */
    private val itemTouchHelper: ItemTouchHelper
    /**
     * Starts at 4 but only takes effect once setSpanCount installs a layout manager.
     */
    private var spanCount = 4
    /**
     * Drag distance in pixels, measured from the drag start, beyond which onChildDraw posts
     * HideAppMenuEvent.
     */
    private val dragThreshold = 80

    /**
     * The three constructors repeat identical setup and callback code, so any change to drag
     * rules, persistence or events must be made in all three.
     */
    constructor(context: Context) : super(context) {
        // Lets RecyclerView skip re-measuring itself when adapter contents change.
        setHasFixedSize(true)
        // Keeps up to 10 off-screen item views attached for reuse before they go to the recycled
        // pool.
        setItemViewCacheSize(10)
        adapter = thirdAdapter
        // Runs before the touch helper is built, so itemAnimator is a MyItemAnimator from the
        // start.
        setupAnimator()
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // A holder with no adapter position, such as one being removed, gets no movement
                // at all.
                return when (val index = viewHolder.bindingAdapterPosition) {
                    RecyclerView.NO_POSITION -> {
                        makeMovementFlags(0, 0)
                    }

                    else -> {
                        try {
                            val card = thirdAdapter.data[index]
                            // Only installed cards get drag flags, in all four directions; swipe
                            // flags are always 0, so swiping is never possible.
                            if (card.appStatus == APP_STATUS_INSTALLED) {
                                makeMovementFlags(
                                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                                    0
                                )
                            } else {
                                makeMovementFlags(0, 0)
                            }
                        } catch (e: Exception) {
                            // An index that is out of range for the adapter's list lands here and
                            // simply disables dragging for that holder.
                            e.printStackTrace()
                            makeMovementFlags(0, 0)
                        }
                    }
                }
            }

            // Called by ItemTouchHelper each time the dragged holder passes over another.
            // Returning false leaves the data untouched and the drag continues, so a non-installed
            // card is never a valid drop target.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPos = viewHolder.bindingAdapterPosition
                val toPos = target.bindingAdapterPosition
                // Both positions can be NO_POSITION while a layout or update is pending.
                if (fromPos == RecyclerView.NO_POSITION || toPos == RecyclerView.NO_POSITION) return false
                if (fromPos >= thirdAdapter.data.size || toPos >= thirdAdapter.data.size) return false
                val fromCard = thirdAdapter.data[fromPos]
                val toCard = thirdAdapter.data[toPos]
                // Both ends must be installed cards; a move onto or from any other card is
                // refused.
                if (fromCard.appStatus == APP_STATUS_INSTALLED && toCard.appStatus == APP_STATUS_INSTALLED) {
                    // Shifts the dragged card step by step rather than swapping its two ends, so
                    // the cards in between keep their order. Example, fromPos 1 and toPos 4: swaps
                    // (1,2), (2,3), (3,4) move the card to 4 and shift the cards at 2..4 up to
                    // 1..3.
                    if (fromPos < toPos) {
                        for (i in fromPos until toPos) {
                            Collections.swap(thirdAdapter.data, i, i + 1)
                        }
                    } else {
                        // Mirror case, fromPos 4 and toPos 1: swaps (4,3), (3,2), (2,1) bring the
                        // card to 1 and push the cards at 1..3 down to 2..4.
                        for (i in fromPos downTo toPos + 1) {
                            Collections.swap(thirdAdapter.data, i, i - 1)
                        }
                    }
                    EventTracker.report("A0112")
                    // A single move notification matches the net effect of the swaps above, so the
                    // adapter animates one item instead of rebinding the range.
                    thirdAdapter.notifyItemMoved(fromPos, toPos)
                    // Saving runs once per move step and off the calling thread. The task reads
                    // the list whenever it runs, not as it was at this step.
                    AppExecutors.executor().execute { saveInstalledSequence() }
                    EventBus.getDefault().post(HideAppMenuEvent())
                    // Reports the dragged card's packageName under the pkgName parameter.
                    EventTracker.track(fromCard, "A22110") { params, card -> params["pkgName"] = card.packageName }
                    return true
                }
                return false
            }

            // 辅助方法：保存排序
            private fun saveInstalledSequence() {
                // Gson's LinkedTreeMap keeps insertion order, so the JSON lists packages in grid
                // order.
                val sequenceMap = LinkedTreeMap<String, Int>()
                thirdAdapter.data.forEachIndexed { index, item ->
                    if (item is BasicAppInfoCard && item.appStatus == APP_STATUS_INSTALLED) {
                        // The value is the position in the full list, including non-installed
                        // cards. Example: [A installed, B other, C installed] saves {A:0, C:2}. A
                        // repeated packageName keeps its last index.
                        sequenceMap[item.packageName] = index
                    }
                }
                // The JSON overwrites any earlier value under KEY_SEQUENCE in the default MMKV
                // instance.
                val mmkv = MMKV.defaultMMKV()
                val json = JsonUtils.toJson(sequenceMap)
                mmkv.encode(KEY_SEQUENCE, json)
            }

            // Left empty because the swipe flags are always 0, so no swipe is ever reported.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            // Long-pressing an item does not start a drag; callers must call startDrag on the
            // helper.
            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            // The super call draws the item at its dragged offset; the check below runs on every
            // frame of the drag.
            override fun onChildDraw(
                c: Canvas, recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
            ) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                // Straight-line distance from the drag start. Example: dX 60 and dY 80 give 100,
                // which is past the 80-pixel threshold.
                val distance = Math.sqrt(dX.toDouble().pow(2.0) + dY.toDouble().pow(2.0))
                // This holds on every frame while the item stays beyond the threshold, so
                // HideAppMenuEvent may be posted many times during one drag.
                if (distance > dragThreshold) {
                    // 超过阈值，发送拖拽事件
                    EventBus.getDefault().post(HideAppMenuEvent())
                }
            }

        })
        // Attaching registers the callback's touch and draw hooks on this view.
        itemTouchHelper.attachToRecyclerView(this)
    }

    /**
     * Constructor used for XML inflation. It performs the same setup as the single-argument
     * constructor, with its own copy of the callback.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setHasFixedSize(true)
        setItemViewCacheSize(10)
        adapter = thirdAdapter
        setupAnimator()
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return when (val index = viewHolder.bindingAdapterPosition) {
                    RecyclerView.NO_POSITION -> {
                        makeMovementFlags(0, 0)
                    }

                    else -> {
                        try {
                            val card = thirdAdapter.data[index]
                            if (card.appStatus == APP_STATUS_INSTALLED) {
                                makeMovementFlags(
                                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                                    0
                                )
                            } else {
                                makeMovementFlags(0, 0)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            makeMovementFlags(0, 0)
                        }
                    }
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPos = viewHolder.bindingAdapterPosition
                val toPos = target.bindingAdapterPosition
                if (fromPos == RecyclerView.NO_POSITION || toPos == RecyclerView.NO_POSITION) return false
                if (fromPos >= thirdAdapter.data.size || toPos >= thirdAdapter.data.size) return false
                val fromCard = thirdAdapter.data[fromPos]
                val toCard = thirdAdapter.data[toPos]
                if (fromCard.appStatus == APP_STATUS_INSTALLED && toCard.appStatus == APP_STATUS_INSTALLED) {
                    if (fromPos < toPos) {
                        for (i in fromPos until toPos) {
                            Collections.swap(thirdAdapter.data, i, i + 1)
                        }
                    } else {
                        for (i in fromPos downTo toPos + 1) {
                            Collections.swap(thirdAdapter.data, i, i - 1)
                        }
                    }
                    EventTracker.report("A0112")
                    thirdAdapter.notifyItemMoved(fromPos, toPos)
                    AppExecutors.executor().execute { saveInstalledSequence() }
                    EventBus.getDefault().post(HideAppMenuEvent())
                    EventTracker.track(fromCard, "A22110") { params, card -> params["pkgName"] = card.packageName }
                    return true
                }
                return false
            }

            // 辅助方法：保存排序
            private fun saveInstalledSequence() {
                val sequenceMap = LinkedTreeMap<String, Int>()
                thirdAdapter.data.forEachIndexed { index, item ->
                    if (item is BasicAppInfoCard && item.appStatus == APP_STATUS_INSTALLED) {
                        sequenceMap[item.packageName] = index
                    }
                }
                val mmkv = MMKV.defaultMMKV()
                val json = JsonUtils.toJson(sequenceMap)
                mmkv.encode(KEY_SEQUENCE, json)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            override fun onChildDraw(
                c: Canvas, recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
            ) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                val distance = Math.sqrt(dX.toDouble().pow(2.0) + dY.toDouble().pow(2.0))
                if (distance > dragThreshold) {
                    // 超过阈值，发送拖拽事件
                    EventBus.getDefault().post(HideAppMenuEvent())
                }
            }

        })
        itemTouchHelper.attachToRecyclerView(this)
    }

    /**
     * Constructor with a default style attribute. The setup and callback are a third identical
     * copy.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        setHasFixedSize(true)
        setItemViewCacheSize(10)
        adapter = thirdAdapter
        setupAnimator()
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return when (val index = viewHolder.bindingAdapterPosition) {
                    RecyclerView.NO_POSITION -> {
                        makeMovementFlags(0, 0)
                    }

                    else -> {
                        try {
                            val card = thirdAdapter.data[index]
                            if (card.appStatus == APP_STATUS_INSTALLED) {
                                makeMovementFlags(
                                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                                    0
                                )
                            } else {
                                makeMovementFlags(0, 0)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            makeMovementFlags(0, 0)
                        }
                    }
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPos = viewHolder.bindingAdapterPosition
                val toPos = target.bindingAdapterPosition
                if (fromPos == RecyclerView.NO_POSITION || toPos == RecyclerView.NO_POSITION) return false
                if (fromPos >= thirdAdapter.data.size || toPos >= thirdAdapter.data.size) return false
                val fromCard = thirdAdapter.data[fromPos]
                val toCard = thirdAdapter.data[toPos]
                if (fromCard.appStatus == APP_STATUS_INSTALLED && toCard.appStatus == APP_STATUS_INSTALLED) {
                    if (fromPos < toPos) {
                        for (i in fromPos until toPos) {
                            Collections.swap(thirdAdapter.data, i, i + 1)
                        }
                    } else {
                        for (i in fromPos downTo toPos + 1) {
                            Collections.swap(thirdAdapter.data, i, i - 1)
                        }
                    }
                    EventTracker.report("A0112")
                    thirdAdapter.notifyItemMoved(fromPos, toPos)
                    AppExecutors.executor().execute { saveInstalledSequence() }
                    EventBus.getDefault().post(HideAppMenuEvent())
                    EventTracker.track(fromCard, "A22110") { params, card -> params["pkgName"] = card.packageName }
                    return true
                }
                return false
            }

            // 辅助方法：保存排序
            private fun saveInstalledSequence() {
                val sequenceMap = LinkedTreeMap<String, Int>()
                thirdAdapter.data.forEachIndexed { index, item ->
                    if (item is BasicAppInfoCard && item.appStatus == APP_STATUS_INSTALLED) {
                        sequenceMap[item.packageName] = index
                    }
                }
                val mmkv = MMKV.defaultMMKV()
                val json = JsonUtils.toJson(sequenceMap)
                mmkv.encode(KEY_SEQUENCE, json)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            override fun onChildDraw(
                c: Canvas, recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
            ) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                val distance = Math.sqrt(dX.toDouble().pow(2.0) + dY.toDouble().pow(2.0))
                if (distance > dragThreshold) {
                    // 超过阈值，发送拖拽事件
                    EventBus.getDefault().post(HideAppMenuEvent())
                }
            }

        })
        itemTouchHelper.attachToRecyclerView(this)
    }

    /**
     * Callers use this helper to start a drag, for example with startDrag, because long-press
     * dragging is disabled.
     */
    fun getMItemTouchHelper(): ItemTouchHelper {
        return itemTouchHelper
    }

    /**
     * toMutableList gives the adapter a new list, so later changes to the caller's list do not
     * affect the grid. The runnable is passed to the adapter unchanged.
     */
    fun setDiffNewData(data: List<BasicAppInfoCard>, runnable: Runnable? = null) {
        thirdAdapter.setDiffNewData(data.toMutableList(), runnable)
    }

    /**
     * Durations are in milliseconds. Calling this again replaces the current animator, which
     * discards any state set through setAnimatorIsAble.
     */
    fun setupAnimator() {
        val animatorz = MyItemAnimator()
        animatorz.moveDuration = 400
        animatorz.addDuration = 330
        animatorz.removeDuration = 330
        itemAnimator = animatorz
    }

    fun setAnimatorIsAble(isAble: Boolean) {
        val animator = itemAnimator
        // Does nothing if the animator was removed or replaced with a different type.
        if (animator == null || animator !is MyItemAnimator) return
        animator.setAnimatorEnabled(isAble)
    }

    /**
     * The adapter's live list. Changing it directly triggers no notify call and no save of the
     * sequence.
     */
    val data: MutableList<BasicAppInfoCard>
        get() = thirdAdapter.data

    private fun calcHeight(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            val isFirst = (position - 1) % spanCount == 0
            AutoSizeUtils.dp2px(context, ((position - 1) / spanCount * 100 + 40 + (if (isFirst) 0 else 100)).toFloat())
        }
    }

    /**
     * Wraps the listener so that the adapter calls it with the view, card and position.
     */
    fun setOnItemClickListener(onItemClickListener: (View?, BasicAppInfoCard, Int) -> Unit) {
        thirdAdapter.setOnAppClickListener { view, card, position -> onItemClickListener(view, card, position) }
    }

    /**
     * The current itemAnimator must be a SimpleItemAnimator; a null or other animator makes the
     * cast throw.
     */
    fun setSupportsChangeAnimations(supportsChangeAnimations: Boolean) {
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = supportsChangeAnimations
    }

    fun setOnItemLongClickListener(onItemLongClickListener: (View?, BasicAppInfoCard, Int) -> Unit) {
        thirdAdapter.setOnAppLongClickListener { view, card, position -> onItemLongClickListener(view, card, position) }
    }

    /**
     * The layout manager is rebuilt only when none exists or the count changes, so repeated calls
     * with the same count keep the current layout.
     */
    fun setSpanCount(spanCount: Int) {
        if (layoutManager == null || this.spanCount != spanCount) {
            this.spanCount = spanCount
            val layoutManager = AppGridManager(context, spanCount, RecyclerView.VERTICAL, false)
            // Example with a count of 4: an itemType 1 card takes all 4 columns and sits alone on
            // its row, while every other card takes one column.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return try {
                        // Reads the span count from the view's current layout manager. Positions
                        // past the end of the list get a single column.
                        if (position < thirdAdapter.data.size) {
                            // itemType 1 占满整行
                            if (thirdAdapter.data[position].itemType == 1) (this@AppsGridView.layoutManager!! as AppGridManager).spanCount else 1
                        } else {
                            1
                        }
                    } catch (e: Exception) {
                        // Any failure, such as a list that changed while the span was being read,
                        // is reported and treated as a single column.
                        CrashReporter.report(e)
                        1
                    }
                }
            }
            // Replacing the layout manager makes RecyclerView lay out all items again under the
            // new span count.
            setLayoutManager(layoutManager)
        }
    }

    /**
     * An inner class, so each instance is tied to the AppsGridView that creates it. Every
     * constructor passes its arguments straight to GridLayoutManager.
     */
    inner class AppGridManager : GridLayoutManager {
        constructor(
            context: Context?,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int
        ) : super(context, attrs, defStyleAttr, defStyleRes)

        constructor(context: Context?, spanCount: Int) : super(context, spanCount)
        constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(
            context,
            spanCount,
            orientation,
            reverseLayout
        )

        override fun canScrollHorizontally(): Boolean {
            return super.canScrollHorizontally()
        }
    }

    fun setRvHeight() {
    }

    /**
     * KEY_SEQUENCE is the MMKV key for the saved order. APP_STATUS_INSTALLED is the appStatus
     * value that marks a card as draggable and as included in the saved sequence.
     */
    companion object {
        private const val KEY_SEQUENCE = "installed_app_sequence"

        private const val APP_STATUS_INSTALLED = 6
    }
}
