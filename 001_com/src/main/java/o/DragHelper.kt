/*
 * Drags a desk app card across the pages of a ViewPager2 while a floating copy of its view follows
 * the finger. startDrag flags the card, locks paging, may append a blank page and records the
 * card's screen position. Each later touch goes through onTouch, which moves the float, switches
 * page near the side edges, reorders the card inside the current page's list and saves all pages
 * in a coroutine. On release the drag stops, or first animates back to the recorded position, and
 * empty pages are removed. startDrag must run first, because onTouch ignores events until
 * isFragmentDragActive is set.
 */
package o

import common.LogUtils
import android.annotation.SuppressLint
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.fragments.desk.adapter.AppItemAdapter
import com.easy.abroad.fragments.desk.adapter.ViewPagerAdapter
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.view.recyclerview.DefaultObservableList
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * 桌面应用 item 跨页拖动辅助类。
 */
class DragHelper(
    val fragment: Fragment,
    val dragController: DragFloatHelper,
    private val viewPager: ViewPager2,
    private val pagerAdapter: ViewPagerAdapter
) {
    /**
     * Gate for onTouch: while false, touches only update rawX/rawY and return false.
     */
    var isFragmentDragActive = false

    /**
     * Invoked after a blank page is added or an empty page is removed, so a listener can react to
     * the changed page count.
     */
    var dragDone: (() -> Unit)? = null

    /**
     * Resolved on first use: the adapter's banner RecyclerView if set, otherwise the ViewPager2's
     * first child, which is its internal RecyclerView.
     */
    private val bannerRecyclerView: RecyclerView by lazy {
        val pos1 = pagerAdapter.bannerRecyclerView
        LogUtils.d("123456789", "bannerRecyclerView", pos1)
        pos1 ?: viewPager.getChildAt(0)!! as RecyclerView
    }

    //当前拖动的item
    private var draggedCard: BasicAppInfoCard? = null

    /**
     * Receives every touch on the floating view; the listener returns false, so those touches are
     * not consumed there.
     */
    var touchCallback: ((view: View, motionEvent: MotionEvent) -> Unit)? = null

    //当前推动item的位置
    private var dragIndex = 0

    //当前viewPager滑动到的位置
    private var currentPage = 0
    /**
     * RecyclerView of the page the finger is over; handleEdgeSwitch and handleItem do nothing
     * while it is null.
     */
    private var currentRecycler: RecyclerView? = null

    var dragging = false

    /**
     * Only reset here; nothing in this class sets it to true.
     */
    var pendingUpdate = false

    /**
     * Set from outside; on the next ACTION_UP it makes the card animate back instead of stopping
     * in place.
     */
    var pendingGoBack = false

    /**
     * True from startGoBack until the go-back animation or move has finished.
     */
    var goingBack = false

    /**
     * True while a delayed position refresh from finishDrag(true) is pending.
     */
    var scrolling = false

    // 目标页是否已没有空间放入拖动的 item
    private var noSpace = false

    /**
     * One-shot action run when the pager becomes idle; finishGoBack uses it to wait for a page
     * scroll to end.
     */
    var pendingScrollEnd: (() -> Unit)? = null

    //最近一次触屏位置
    private var rawX = 0f

    private var rawY = 0f

    //记录上次触屏位置
    private var lastRawX = 0f

    private var lastRawY = 0f

    //拖动的 item 所在的起始页
    private var dragStartPage = 0

    //记录上次滑动页范围的时间，控制滑动速度
    private var lastSwitchTime = 0L

    /**
     * Page chosen by the last edge switch; onRecyclerChanged compares it with the card's current
     * page.
     */
    private var selectedPage = 0

    /**
     * Run after a delayed position refresh; finishDrag(true) clears it before scheduling, so it
     * must be set after that call.
     */
    var onRestored: (() -> Unit)? = null

    /**
     * Both positions are 1-based "page,index" strings sent with the end-of-drag report.
     */
    var startPosition = ""
    var endPosition = ""
    /**
     * Screen position of the dragged card's view, used as the target when the float animates back;
     * null when the view is not laid out.
     */
    var lastPostion: Point? = null

    init {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                LogUtils.d("123456789", "bannerViewPager", "onPageSelected", position)

            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                LogUtils.d("123456789", "bannerViewPager", "onPageScrollStateChanged", state)

                // When a page scroll settles the card's view sits at a new place, so its position
                // is re-read before any deferred go-back runs.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    //滑动停止后重新记录被拖动 item 的位置
                    finishDrag(false)

                    pendingScrollEnd?.invoke()
                }
            }
        })
    }

    //开启 item 拖动，使其跟手移动
    @SuppressLint("ClickableViewAccessibility")
    fun startDrag(
        draggedCard: BasicAppInfoCard?,
        view: View,
        index: Int,
        pos: Int
    ) {
        dragging = true
        pendingUpdate = false

        // Example: pos 0 and index 2 give "1,3".
        startPosition = "${pos + 1},${index + 1}"

        isFragmentDragActive = true
        dragIndex = index

        currentPage = pos
        dragStartPage = pos

        // rawX/rawY here come from the last onTouch call, which stores them even before the drag
        // is active, so the float starts under the finger.
        dragController.startFloat(view, rawX, rawY, 1.0f)

        dragController.floatView?.setOnTouchListener { v, event ->
            touchCallback?.invoke(v, event)
            false
        }

        currentRecycler = recyclerAt(pos)
        noSpace = false
        this.draggedCard = draggedCard
        // Clears old isDrag flags and flags this card, so the adapter can render the original slot
        // as dragged.
        updateDragStatus(draggedCard, true)
        // 禁止 viewPager 滚动，使其不影响拖动
        viewPager.isUserInputEnabled = false
        // 最后一页已满时追加一个空白页
        addBlankPageIfNeeded()

        // 记录被拖动 item 的位置
        finishDrag(false)
    }

    // 取消 Item 拖动状态  并还原 Item 使其从浮层还原回 Item 所在位置
    fun stopDrag() {
        dragging = false
        pendingUpdate = false
        isFragmentDragActive = false

        // Clears every flag before draggedCard is dropped; resetDragState skips this step and the
        // report.
        updateDragStatus(draggedCard, false)
        draggedCard = null

        dragController.stopFloat()
        viewPager.isUserInputEnabled = true

        lastPostion = null

        // Uses the last page and index the card reached, for example page 1 and index 4 give
        // "2,5".
        endPosition = "${currentPage + 1},${dragIndex + 1}"


        StatisticHelper.report(
            this,
            "A22014"
        ) { properties, _ ->
            properties["startPosition"] = startPosition
            properties["endPosition"] = endPosition
        }

    }

    /**
     * Same cleanup as stopDrag but leaves isDrag flags unchanged and sends no report.
     */
    fun resetDragState() {
        dragging = false
        pendingUpdate = false
        isFragmentDragActive = false

        dragController.stopFloat()
        draggedCard = null
        viewPager.isUserInputEnabled = true
        lastPostion = null
    }

    //标记拖动状态
    private fun updateDragStatus(
        draggedCard: BasicAppInfoCard? = null,
        b: Boolean
    ) {

        LogUtils.d("123456789", "updataDragStatus", 1, draggedCard?.isDrag, b)

        // Every flagged card is cleared, but only where that page's adapter exists and holds the
        // position; other flags stay set.
        pagerAdapter.pages.forEachIndexed { index, it ->
            it.forEachIndexed { position, appCard ->
                if (appCard.isDrag) {
                    //更新被拖拽item的状态以及更新appCard
                    LogUtils.d("123456789", "updataDragStatus", 2, appCard.isDrag, b)

                    val recyclerView = pagerAdapter.getItemAdapter(index)

                    if (recyclerView != null && recyclerView.items.getOrNull(position) != null) {
                        appCard.isDrag = false
                        LogUtils.d("123456789", "updataDragStatus", 3, appCard.isDrag, b)
                        recyclerView.notifyItemChanged(position, "UPDATA_IS_DRAG")
                    }
                }
            }
        }


        LogUtils.d("123456789", "updataDragStatus", 4, draggedCard?.isDrag, b)

        //标记被拖动的 item 并刷新
        if (b && draggedCard != null) {
            // findCard is searched by packageName, and the triple is used as card, page and index
            // within that page.
            val triple = DeskPageStore.findCard(
                pagerAdapter.pages.toMutableList(),
                draggedCard.packageName
            )

            triple?.let {
                it.first.isDrag = true
                val page = it.second
                val indexItem = it.third
                val recycler = pagerAdapter.getItemAdapter(page)

                if (recycler != null && recycler.items.getOrNull(indexItem) != null) {
                    LogUtils.d("123456789", "updataDragStatus", 5, draggedCard.isDrag, b)
                    recycler.notifyItemChanged(indexItem, "UPDATA_IS_DRAG")
                }
            }
        }
    }

    //最后一页已满时加入空白页，保证可以继续拖入
    private fun addBlankPageIfNeeded() {
        LogUtils.d("123456789", "addBlankPage", pagerAdapter.pages.size)

        val last = pagerAdapter.pages.lastOrNull()
        // Nothing is added when there are no pages or the last page still has room.
        if (last != null && DeskPageStore.isPageFull(last)) {
            // The new empty page gives the drag a target that is never full; removeBlankPages
            // drops it again on release.
            pagerAdapter.pages.add(DefaultObservableList())

            LogUtils.d("123456789", "addBlankPage", pagerAdapter.pages.size)

            fragment.lifecycleScope.launch {
                DeskPageStore.savePages(pagerAdapter.pages.toMutableList())
            }

            dragDone?.invoke()
        }
    }

    //删除空白页，保证我的应用栏每页都有 item
    fun removeBlankPages() {
        LogUtils.d("123456789", "removeBlankPage", pagerAdapter.pages.size)

        // Empty pages are removed from the last one backwards, one per pass.
        val sizeToRemove = pagerAdapter.pages.count { it.isEmpty() }
        if (sizeToRemove > 0) {
            for (i in 0..sizeToRemove) {
                val index = pagerAdapter.pages.indexOfLast { it.isEmpty() }
                if (index >= 0) {
                    // 确保不会移除所有页
                    if (pagerAdapter.pages.size > 1 && pagerAdapter.pages.getOrNull(index) != null) {
                        pagerAdapter.pages.removeAt(index)
                        fragment.lifecycleScope.launch {
                            DeskPageStore.savePages(pagerAdapter.pages.toMutableList())
                        }

                        dragDone?.invoke()

                        LogUtils.d("123456789", "removeBlankPage", pagerAdapter.pages.size)

                    }
                }
            }
        }
    }

    private fun startGoBack() {

        LogUtils.d("123456789", "goBackDrag", 1, lastPostion?.x, lastPostion?.y, viewPager.scrollState)

        goingBack = true
        // The 350 ms delay gives the float and pager time to settle before the target position is
        // used.
        dragController.floatView?.postDelayed({ finishGoBack() }, 350L)
    }

    // 还原 Item 使其从浮层还原回 Item 所在位置
    private fun finishGoBack() {

        if (lastPostion != null) {
            // A running page scroll would move the target view, so the animation is deferred until
            // the idle callback, which first re-records lastPostion.
            if (viewPager.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                // 等待 viewPager 滚动完成
                pendingScrollEnd = {
                    pendingScrollEnd = null
                    if (lastPostion != null) {
                        dragController.animateTo(lastPostion!!.x, lastPostion!!.y, false) {

                            LogUtils.d("123456789", "goBackDrag", 2, lastPostion?.x, lastPostion?.y, viewPager.scrollState)

                            stopDrag()
                            goingBack = false
                        }
                    } else {

                        // Without a recorded position the float is just placed at the last touch
                        // point before the drag stops.
                        dragController.moveTo(
                            rawX.toInt(),
                            rawY.toInt()
                        )

                        LogUtils.d("123456789", "goBackDrag", 3, rawX, rawY, viewPager.scrollState)

                        stopDrag()
                        goingBack = false
                    }
                }
            } else {
                dragController.animateTo(
                    lastPostion!!.x,
                    lastPostion!!.y
                ) {
                    LogUtils.d("123456789", "goBackDrag", 4, lastPostion?.x, lastPostion?.y, viewPager.scrollState)
                    stopDrag()
                    goingBack = false
                }
            }
        } else {
            dragController.moveTo(
                rawX.toInt(),
                rawY.toInt()
            )
            LogUtils.d("123456789", "goBackDrag", 5, rawX, rawX, viewPager.scrollState)
            goingBack = false
            stopDrag()
        }

    }

    // 主要处理拖动行为。
    fun onTouch(e: MotionEvent): Boolean {
        rawX = e.rawX
        rawY = e.rawY

        if (!isFragmentDragActive) return false

        // A pending go-back replaces the plain move-and-stop for this release.
        if (e.actionMasked == MotionEvent.ACTION_UP && pendingGoBack) {
            //抬起时有待执行的回位，执行回位
            pendingGoBack = false
            startGoBack()
        } else {
            //处理item的跟手行为
            dragController.moveTo(rawX.toInt(), rawY.toInt())
            // Any end of the gesture stops the drag, leaving the card at its current list
            // position.
            if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL || MotionEvent.ACTION_OUTSIDE == e.actionMasked) {
                stopDrag()
            }
        }

        if (e.actionMasked == MotionEvent.ACTION_UP) {
            LogUtils.d("123456789", "onTouch", "MotionEvent.ACTION_UP")

            // Removes the blank page added at start and any page the card left empty.
            removeBlankPages()

            if (noSpace) {
                ToastUtils.showShort("当前屏幕已没有空间")
            }
        }

        handleEdgeSwitch(e)

        handleItem(e)
        // Consumes every event while a drag is active.
        return true
    }

    private fun handleEdgeSwitch(e: MotionEvent): Boolean {
        val now = System.currentTimeMillis()

        // At most one page switch per SWITCH_INTERVAL_MS (1000 ms); lastSwitchTime is set only
        // when a switch happens.
        if (now - lastSwitchTime < SWITCH_INTERVAL_MS) return false

        val recyclerView = currentRecycler ?: return false

        val recyclerViewLocation = IntArray(2)
        recyclerView.getLocationOnScreen(recyclerViewLocation)

        // Example with the list at x=0 and width 1080: rawX 1040 is past the middle and 40 px from
        // the right edge, below 50, so the next page is chosen; rawX 60 is under 75 px from the
        // left edge, so the previous page; rawX 500 gives -2, which no page matches.
        val targetPage = when {
            e.rawX > recyclerViewLocation[0] + recyclerView.width / 2 -> {
                if (recyclerViewLocation[0] + recyclerView.width - e.rawX < EDGE_RIGHT_PX) currentPage + 1 else -2
            }
            e.rawX - recyclerViewLocation[0] < 75.0 -> currentPage - 1
            else -> -2
        }

        val pageCount = pagerAdapter.itemCount
        // Switches toward a page beyond either end are ignored.
        if (targetPage in 0 until pageCount) {

            LogUtils.d("123456789", "isRecycleViewChange", targetPage)
            currentPage = targetPage
            selectedPage = targetPage
            // The card is moved to the new page's data before the pager scrolls there.
            onRecyclerChanged(recyclerAt(targetPage), targetPage)
            viewPager.setCurrentItem(targetPage, true)
            lastSwitchTime = System.currentTimeMillis()
        }

        lastRawX = e.rawX
        lastRawY = e.rawY
        return true
    }

    private fun isAdapterEnabled(recycler: RecyclerView?): Boolean {
        // False when the recycler or its adapter is missing or the adapter is disabled.
        return (recycler?.adapter as AppItemAdapter?)?.isEnabled ?: false
    }

    //根据位置加载对应 RecyclerView，用于 Item 拖动功能
    private fun recyclerAt(pos: Int): RecyclerView? {
        // Prefers the adapter's stored RecyclerView; otherwise searches the banner list's child
        // view at that layout index.
        val weakRecyclerView = pagerAdapter.getRecyclerView(pos)

        LogUtils.d("123456789", "getRecyclerViewByPos", weakRecyclerView)

        return weakRecyclerView ?: findRecyclerIn(
            bannerRecyclerView.getChildAt(pos)
        )
    }

    //滑动其他屏时更换跟手数据
    private fun onRecyclerChanged(recycler: RecyclerView?, pos: Int) {

        LogUtils.d("123456789", "onChangeRecycleView", 1)

        val adapter = pagerAdapter.pages.getOrNull(pos)
        adapter?.let {
            val defaultImpl = DeskPageStore
            // A full target page leaves the card where it is and flags noSpace for the toast on
            // release.
            if (defaultImpl.isPageFull(it)) {
                noSpace = true
            } else {
                //与当前拖动的item在同一页时不需要处理
                draggedCard?.let { item ->
                    val triple = defaultImpl.findCard(
                        pagerAdapter.pages.toMutableList(),
                        item.packageName
                    )

                    triple?.let {
                        val page = it.second
                        val indexItem = it.third
                        // Removes the card from its old page when that page is not the newly
                        // selected one.
                        if (page != selectedPage) {
                            pagerAdapter.pages.getOrNull(page)?.removeAt(
                                indexItem
                            )

                            LogUtils.d(
                                "123456789", "onChangeRecycleView", 2,
                                pagerAdapter.pages.size, page, indexItem
                            )

                        }
                    }
                }

                //被拖动的 item 已不在任何页时，放到新页面末尾
                draggedCard?.let { item ->
                    val triple = defaultImpl.findCard(
                        pagerAdapter.pages.toMutableList(),
                        item.packageName
                    )
                    triple ?: run {
                        // After the removal the card is on no page, so it is appended to the
                        // target page and dragIndex points at it; for a page of 5 cards it goes to
                        // index 5.
                        if (dragStartPage != selectedPage) {
                            val l = it.size
                            it.add(l, item)//添加到末尾
                            dragIndex = l
                            dragStartPage = currentPage

                            LogUtils.d(
                                "123456789", "onChangeRecycleView", 3,
                                pagerAdapter.pages.size, currentPage, dragIndex
                            )


                        }
                    }
                }
                noSpace = false
            }
        }
        // Pages are saved in a coroutine even when nothing changed.
        fragment.lifecycleScope.launch {
            DeskPageStore.savePages(pagerAdapter.pages.toMutableList())
        }
        currentRecycler = recycler

        LogUtils.d("123456789", "onChangeRecycleView", 4, noSpace)
    }

    //查找recyclerView
    private fun findRecyclerIn(viewGroup: View?): RecyclerView? {
        if (viewGroup == null) {
            return null
        }
        if (viewGroup is RecyclerView) {
            return viewGroup
        }
        if (viewGroup is ViewGroup) {
            for (i in 0 until viewGroup.childCount) {
                val recyclerView = findRecyclerIn(viewGroup.getChildAt(i))
                if (recyclerView != null) {
                    return recyclerView
                }
            }
        }
        return null
    }

    private fun handleItem(motionEvent: MotionEvent) {

        LogUtils.d("123456789", "handleItem", noSpace, lastPostion?.x, lastPostion?.y, )

        currentRecycler?.let { recyclerView ->
            val adapter = recyclerView.adapter as AppItemAdapter? ?: return
            // Skips the reorder unless the dragged card is in this page's list, since dragIndex
            // refers to that list.
            adapter.items.firstOrNull { it.packageName == draggedCard?.packageName } ?: return
            val local = toLocalCoords(recyclerView, motionEvent.rawX, motionEvent.rawY)
            // No reorder when the finger is over a gap between children.
            val child = recyclerView.findChildViewUnder(local[0], local[1]) ?: return
            val childPosition = recyclerView.getChildAdapterPosition(child)

            LogUtils.d("123456789", "handleItem", childPosition, dragIndex)

            if (childPosition != dragIndex) {
                val ds = (currentRecycler?.adapter as AppItemAdapter?)?.items ?: return
                if (isItemNeedChange(child, dragIndex, childPosition, local[1])) {

                    LogUtils.d("123456789", "handleItem isItemNeedChange", dragStartPage, childPosition, dragIndex)


                    // Remove then insert moves the card; for dragIndex 2 and childPosition 5 the
                    // cards at 3 to 5 each shift one slot back.
                    val item = ds.removeAt(dragIndex)
                    ds.add(childPosition, item)
                    dragIndex = childPosition

                    LogUtils.d("123456789", "handleItem isItemNeedChange", pagerAdapter.pages.size)

                    fragment.lifecycleScope.launch {
                        DeskPageStore.savePages(pagerAdapter.pages.toMutableList())
                    }
                    // Re-reads the card's position after 300 ms, once the moved views have been
                    // laid out.
                    finishDrag()

                    LogUtils.d("123456789", "handleItem isItemNeedChange", dragStartPage, dragIndex,)

                }
            }
        }
    }

    private fun isItemNeedChange(
        child: View,
        dragIndex: Int,
        childPosition: Int,
        y: Float
    ): Boolean {
        // Threshold is 30% down the target child; with top 200 and height 100 it is 230. Moving
        // backward swaps when y is above 230, moving forward when y is below it.
        val bottom = (child.top + child.height * 0.3f).toInt()
        return if (dragIndex > childPosition) {
            y < bottom
        } else {
            y > bottom
        }
    }

    private fun toLocalCoords(
        recyclerView: RecyclerView?,
        rawX: Float,
        rawY: Float
    ): FloatArray {
        // A null list gives (0, 0).
        if (recyclerView == null) return FloatArray(2)
        val coordinates = FloatArray(2)
        val location = IntArray(2)
        recyclerView.getLocationOnScreen(location)

        coordinates.apply {
            this[0] = rawX - location[0]
            this[1] = rawY - location[1]
            this[0] = this[0]
            this[1] = this[1]
            // Y is clamped inside the padded area so findChildViewUnder still finds a row when the
            // finger is above or below the list; with height 800 and padding 20 each side, -30
            // becomes 20.
            this[1] = min(
                max(this[1], recyclerView.paddingTop.toFloat()),
                (recyclerView.height - recyclerView.paddingBottom).toFloat()
            )
        }
        return coordinates
    }

    private fun saveLastItemLocation(recyclerView: RecyclerView?, position: Int) {

        lastPostion = null

        recyclerView?.let {
            lastPostion = locationOfPosition(it, position)
        }
    }

    private fun locationOfPosition(recyclerView: RecyclerView, position: Int): Point? {
        // Null when there is no layout manager or the position has no laid-out view.
        val layoutManager = recyclerView.layoutManager ?: return null
        val childAt: View =
            layoutManager.findViewByPosition(position) ?: return null
        val location = IntArray(2)
        childAt.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    // 记录被拖动 item 的屏幕位置，needScrollTo 为 true 时延迟等待翻页完成后再记录
    private fun finishDrag(needScrollTo: Boolean = true) {

        LogUtils.d("123456789", "saveLastItemPosLocationPostDelayed", needScrollTo, lastPostion)


        // Cleared first, so lastPostion stays null if the card's view cannot be found.
        lastPostion = null

        if (needScrollTo) {
            scrolling = true
            onRestored = null
            viewPager.postDelayed({ finishRestore() }, 300)
        } else {
            saveLastItemLocations()
        }
    }

    private fun finishRestore() {
        saveLastItemLocations()
        onRestored?.invoke()
        scrolling = false
    }

    private fun saveLastItemLocations() {
        // Every page with a live RecyclerView is scanned; a later page with a flagged card
        // overwrites an earlier result.
        pagerAdapter.pages.forEachIndexed { index, item ->
            pagerAdapter.getRecyclerView(index)?.let { recyclerView ->
                val dragState = item?.indexOfFirst { it.isDrag } ?: -1
                if (dragState >= 0) {
                    lastPostion = locationOfPosition(recyclerView, dragState)
                }
            }
        }
        LogUtils.d("123456789", "saveLastItemPosLocationNew", lastPostion)

    }

    companion object {
        const val TAG = "DragHelper"

        /**
         * Right-edge distance in px that triggers a switch to the next page; the left edge uses 75
         * px.
         */
        const val EDGE_RIGHT_PX = 50
        const val DELAY_MS = 100
        const val SWITCH_INTERVAL_MS = DELAY_MS * 10L
    }
}
