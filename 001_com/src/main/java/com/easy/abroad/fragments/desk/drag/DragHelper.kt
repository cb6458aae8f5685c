/*
 * Runs drag-and-drop of app cards across the pages of a ViewPager2 desktop, with a floating copy
 * of the dragged view following the finger. startDrag marks the card, shows the float view, locks
 * manual paging and may append a blank page. onTouchEvent then moves the float view, turns pages
 * near the screen edges and swaps cards inside the current page's RecyclerView. Moves change
 * adapterVp.pages in place and are saved through DeskPageStore in coroutines on the fragment's
 * lifecycleScope. The dragged item's screen position is cached in lastItemLocation and refreshed
 * after swaps and whenever the pager goes idle, so startGoBack can animate back to it before
 * endDrag clears the state.
 */
package com.easy.abroad.fragments.desk.drag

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
import com.blankj.utilcode.util.LogUtils
import com.easy.abroad.fragments.desk.adapter.AppItemAdapter
import com.easy.abroad.fragments.desk.adapter.ViewPagerAdapter
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.view.drag.FloatViewHelper
import com.easy.abroad.view.recyclerview.DefaultObservableList
import common.DeskPageStore
import common.EventTracker
import kotlinx.coroutines.launch

class DragHelper(
    val fragment: Fragment,             // 父组件
    val floatViewHelper: FloatViewHelper,   // 用于悬浮组件 View 相关的操作 (添加/移除/移动 View)
    private val bannerViewPager: ViewPager2, // pager
    private val adapterVp: ViewPagerAdapter,
) {

    companion object {
        /**
         * Right-edge trigger width in pixels; handleEdgeScroll uses 1.5 times this on the left, so
         * 50 gives 50 px on the right and 75 px on the left.
         */
        const val EDGE_OFFSET = 50 // 触摸点距页面边缘小于该距离时触发翻页
        const val TAG = "DragHelper"

        const val DEFAULT_DELAY = 100
        /**
         * Minimum gap in milliseconds between two edge-triggered page turns, so a finger resting
         * at the edge turns at most one page per second.
         */
        const val PAGE_CHANGE_INTERVAL = 1000L
    }

    /**
     * Resolved on first use: the page RecyclerView the adapter exposes, or else ViewPager2's own
     * inner RecyclerView, which is its first child.
     */
    val bannerRecyclerView: RecyclerView by lazy {
        var recyclerView: RecyclerView? = adapterVp.recyclerView // 尝试从适配器获取
        LogUtils.dTag("123456789", "bannerRecyclerView", recyclerView)

        if (recyclerView == null) {
            // 降级方案：取 ViewPager2 内部的 RecyclerView
            recyclerView = bannerViewPager.getChildAt(0) as RecyclerView
        }
        recyclerView
    }

    /**
     * Set by callers after calling saveLastItemPosLocation, because that call clears it before
     * scheduling its delayed run.
     */
    var resetCallback: (() -> Unit)? = null // 延迟保存 item 位置后的回调
    var lastItemLocation: Point? = null // 保存上一次item 的位置,用于拖拽回原来位置

    var touchX = 0f // 触摸坐标X
    var touchY = 0f // 触摸坐标Y
    var lastMoveX = 0f // 触摸移动边缘坐标 X
    var lastMoveY = 0f // 触摸移动边缘坐标 Y

    /**
     * Index of the dragged card in its current page's list; it changes with each swap and each
     * move to another page.
     */
    var dragPosition = 0 // 拖拽中 item 在当前页的位置
    var pageIndex = 0 // 拖拽过程中，当前的页面 Index
    var originPage = 0  // 拖拽 item 所在的页面 Index
    var targetPage = 0  // 翻页的目标页面 Index
    var isDragging = false
    var currentRecyclerView: RecyclerView? = null
    var draggingCard: BasicAppInfoCard? = null
    var noSpace = false
    var lastPageChangeTime = 0L // 最后一次翻页时间  毫秒
    var onPageListChanged: (() -> Unit)? = null  // 页面列表增加或者删除时回调
    var onItemTouchListener: ((View, MotionEvent) -> Unit)? = null

    // 拖拽流程
    var isDragPending = false
    var isSettling = false
    var pendingGoBack = false
    var isGoingBack = false
    /**
     * Work held back until the pager reaches SCROLL_STATE_IDLE; the page callback clears it and
     * runs it once.
     */
    var pendingAction: (() -> Unit)? = null
    var isResetPending = false
    /**
     * One-based "page,position" strings sent with the tracking event in endDrag.
     */
    var startPosition = ""
    var endPosition = ""


    /**
     * Prefers the page RecyclerView the adapter knows for this position. If there is none, it
     * treats position as a child index of the pager's RecyclerView and searches that child's
     * subtree.
     */
    fun getRecyclerViewAt(position: Int): RecyclerView? {
        val recyclerView = adapterVp.findPageRecycler(position)
        LogUtils.dTag("123456789", "getRecyclerViewByPos", recyclerView)
        return recyclerView ?: findRecyclerView(bannerRecyclerView.getChildAt(position))
    }

    /**
     * 回退到原Item 所在的位置
     */
    fun startGoBack() {
        LogUtils.dTag(
            "123456789",
            "goBackDrag",
            1,
            lastItemLocation?.x,
            lastItemLocation?.y,
            bannerViewPager.scrollState
        )
        // Stays true until the float view reaches its target, or until finishGoBack ends the drag
        // at once when there is no saved spot.
        isGoingBack = true // 状态标记

        val floatView = floatViewHelper.getFloatView()
        // The 350 ms delay leaves time for the pager to start or finish a page turn before the
        // target spot is read.
        floatView?.postDelayed({ // 延迟 350ms 后再回到原位置
            finishGoBack()
        }, 350)
    }

    private fun finishGoBack() {
        val itemPosition = lastItemLocation
        if (itemPosition != null) { // 回到开始拖动的 item 位置
            // While the pager is still moving, the saved spot may belong to a page that is sliding
            // away. The move is therefore deferred to pendingAction, which the idle callback runs
            // right after it recomputes lastItemLocation; that is why the deferred block reads
            // lastItemLocation again.
            if (bannerViewPager.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                pendingAction = {
                    val settledPosition = lastItemLocation ?: itemPosition
                    LogUtils.dTag("123456789", "goBackDrag", 2, settledPosition.x, settledPosition.y)
                    floatViewHelper.moveTo(
                        settledPosition.x,
                        settledPosition.y
                    ) {
                        LogUtils.dTag("123456789", "goBackDrag", 3, settledPosition.x, settledPosition.y)
                        isGoingBack = false
                        endDrag()
                    }
                }
            } else {
                floatViewHelper.moveTo(
                    itemPosition.x,
                    itemPosition.y
                ) {
                    LogUtils.dTag("123456789", "goBackDrag", 3, itemPosition.x, itemPosition.y)
                    isGoingBack = false
                    endDrag()
                }
            }
        } else { // 保存的 item 范围为 null 时，直接需要移除
            // With no saved spot, the float view is left at the last touch point and the drag ends
            // without animation.
            floatViewHelper.updatePosition(touchX.toInt(), touchY.toInt())
            LogUtils.dTag("123456789", "goBackDrag", 5, touchX, touchX, bannerViewPager.scrollState)
            isGoingBack = false
            endDrag()
        }
    }

    /**
     * Reorders cards inside the current page only. It does nothing when the dragged card is not in
     * the current page's adapter, such as after a page turn that could not place the card because
     * the target page was full.
     */
    fun handleItemDrag(event: MotionEvent) {
        LogUtils.dTag("123456789", "handleItem", noSpace, lastItemLocation?.x, lastItemLocation?.y)
        // 空值检查（静态条件）
        val recyclerView = currentRecyclerView ?: return
        val adapter = recyclerView.adapter as AppItemAdapter? ?: return
        val isDragItemContained = adapter
            .cards
            .find { it.packageName == draggingCard?.packageName } != null
        if (!isDragItemContained) return

        // 使用修正后的坐标获取View
        val (touchX, touchY) = computeTouchPoint(recyclerView, event.rawX, event.rawY)
        val targetView = recyclerView.findChildViewUnder(touchX, touchY) ?: return
        val newPos = recyclerView.getChildAdapterPosition(targetView)
        if (newPos == RecyclerView.NO_POSITION) return

        LogUtils.dTag("123456789", "handleItem", newPos, dragPosition)

        if (newPos != dragPosition) {
            // 修正后的交换条件：根据实际滑动方向判断
            val currentAdapter = currentRecyclerView?.adapter as AppItemAdapter? ?: return
            val fullDeskItemList = currentAdapter.cards
            val needSwap = shouldSwapItem(targetView, dragPosition, newPos, touchY)
            if (!needSwap) return
            LogUtils.dTag(
                "123456789",
                "handleItem isItemNeedChange",
                originPage,
                newPos,
                dragPosition
            )

            // 交换数据
            val movedItem = fullDeskItemList.removeAt(dragPosition)
            fullDeskItemList.add(newPos, movedItem)

            // 更新拖拽位置
            dragPosition = newPos
            // 保存上一个的位置
            LogUtils.dTag(
                "123456789",
                "handleItem isItemNeedChange",
                adapterVp.pages.size
            )
            // Saves every page, not just the changed one, in the background. The 300 ms delayed
            // location refresh that follows lets the swap's layout settle before the item's new
            // screen spot is measured.
            fragment.lifecycleScope.launch {
                DeskPageStore.savePages(adapterVp.pages.toMutableList())
            }
            saveLastItemPosLocation()
            LogUtils.dTag(
                "123456789",
                "handleItem isItemNeedChange",
                originPage,
                dragPosition
            )
        }
    }

    /**
     * @param targetView 触摸位置对应的目标 item 对应的view,
     * @param dragPosition 正在拖动的 item 的位置
     * @param newPos 交换 Item 的位置
     * @param rawY 触摸位置在 RecyclerView 内的 y 值
     * 判断是否交换，阈值为 targetView 高度的 30% 处；向前移动时 y 在阈值之上才交换，向后移动时 y 在阈值之下才交换
     */
    private fun shouldSwapItem(
        targetView: View,
        dragPosition: Int,
        newPos: Int,
        rawY: Float,
    ): Boolean {

        // Example: a target view with top 200 and height 100 gives a threshold of 230. Moving
        // toward lower positions (5 to 2) swaps only when y is below 230; moving toward higher
        // positions swaps only when y is past 230.
        val startDragThreshold = (targetView.top + (targetView.height * 0.3f)).toInt()
        return if (dragPosition > newPos) {
            rawY < startDragThreshold
        } else {
            rawY > startDragThreshold
        }
    }

    /**
     * 处理拖动时切换页面切换
     * @param event 触摸事件
     * @return 距上次翻页未满间隔或没有当前 RecyclerView 时返回 false，否则返回 true
     */
    private fun handleEdgeScroll(event: MotionEvent): Boolean {
        // Runs before any edge check, so within one second of the last page turn nothing happens,
        // not even the lastMoveX/lastMoveY update.
        if (System.currentTimeMillis() - lastPageChangeTime < PAGE_CHANGE_INTERVAL) return false
        // 检测页面边缘
        val viewGroup = currentRecyclerView ?: return false
        val location = IntArray(2)
        viewGroup.getLocationOnScreen(location)
        val leftEdge = location[0]
        val rightEdge = leftEdge + viewGroup.width
        val centerX = leftEdge + viewGroup.width / 2
        // -2 lies outside any page range, so without an edge hit the range check below skips the
        // page change.
        var targetPage = -2

        // 判断触摸位置相对于页面中心的位置
        if (event.rawX > centerX) { // 页面右侧
            // 检查是否接近右边缘
            if (rightEdge - event.rawX < EDGE_OFFSET) {
                // The target may be past the last page or below zero; the range check below drops
                // such values, so there is no wrap-around.
                targetPage = pageIndex + 1 // 下一个页面
            }
        } else { // 页面左侧
            // 检查是否接近左边缘
            val leftIntervalX = event.rawX - leftEdge
            if (leftIntervalX < EDGE_OFFSET * 1.5) {
                targetPage = pageIndex - 1 // 上一个页面
            }
        }

        val pageCount = adapterVp.itemCount // 获取当前页数
        // 有效的目标页面切换
        if (targetPage in 0 until pageCount) {
            // 执行页面切换
            LogUtils.dTag("123456789", "isRecycleViewChange", targetPage)
            pageIndex = targetPage
            // The local targetPage hides the field, so this.targetPage is needed to publish the
            // target for switchRecyclerView, which reads the field.
            this.targetPage = targetPage
            // Moves the card into the target page's data before starting the smooth scroll, so the
            // new page already holds the card when it comes into view.
            switchRecyclerView(getRecyclerViewAt(targetPage), targetPage)
            bannerViewPager.setCurrentItem(targetPage, true) // 平滑滚动
            lastPageChangeTime = System.currentTimeMillis()

        }
        lastMoveX = event.rawX // 记录本次触摸坐标
        lastMoveY = event.rawY
        return true
    }

    /**
     * 切换对应的 RecyclerView，并把拖拽的 Item 移到目标页
     */
    private fun switchRecyclerView(rv: RecyclerView?, toPos: Int) {
        LogUtils.dTag("123456789", "onChangeRecycleView", 1)
        val toDeskUnitItem = adapterVp.pages.getOrNull(toPos)
        if (toDeskUnitItem != null) {
            // A move is allowed when the target page has room or already holds the card. Otherwise
            // only noSpace is set, and the toast shows when the finger lifts.
            if (!DeskPageStore.isPageFull(toDeskUnitItem) ||
                toDeskUnitItem.any { it.packageName == draggingCard?.packageName }
            ) {
                // 原有页面对应的 item 删掉
                val dragItem = draggingCard // 仅凭包名不足以确定同一个item
                if (dragItem != null) {
                    val currentPosition = DeskPageStore.findCard(
                        adapterVp.pages.toMutableList(),
                        dragItem.packageName
                    )
                    if (currentPosition != null) {
                        val oldPage = currentPosition.second
                        val oldPos = currentPosition.third
                        // Compared with the targetPage field, so a card already on the target page
                        // stays where it is.
                        if (oldPage != targetPage) {
                            adapterVp.pages.getOrNull(oldPage)?.removeAt(oldPos)
                            LogUtils.dTag("123456789", "onChangeRecycleView", 2,
                                adapterVp.pages.size,
                                oldPage, oldPos
                            )
                        }
                    }
                }
                // 向新页面添加对应item
                val dragItem1 = draggingCard
                // Adds the card only when no page holds it any more and the drag came from another
                // page. It goes at the end of the target page, and dragPosition and originPage are
                // moved there so later swaps work on the new page.
                if (dragItem1 != null &&
                    DeskPageStore.findCard(
                            adapterVp.pages.toMutableList(),
                            dragItem1.packageName
                        ) == null && originPage != targetPage
                ) {
                    val addItem = dragItem1
                    val dropPosition = toDeskUnitItem.size
                    toDeskUnitItem.add(dropPosition, addItem).also {
                        dragPosition = dropPosition
                        originPage = pageIndex
                        LogUtils.dTag("123456789", "onChangeRecycleView", 3,
                            adapterVp.pages.size,
                            pageIndex, dragPosition
                        )
                    }
                }
                noSpace = false
            } else {
                noSpace = true
            }
        }

        // Runs even when the page was full, and the current RecyclerView is switched in either
        // case, so handleItemDrag then works against the page now on screen.
        fragment.lifecycleScope.launch {
            DeskPageStore.savePages(adapterVp.pages.toMutableList())
        }
        currentRecyclerView = rv
        LogUtils.dTag("123456789", "onChangeRecycleView", 4, noSpace)
    }

    /**
     * 处理拖拽过程中的触摸事件
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        // Raw coordinates are stored before the isDragging check, because startDrag places the
        // float view at the last recorded touch point.
        touchX = event.rawX
        touchY = event.rawY
        if (!isDragging) return false
        // 1. 处理 UP 事件状态下， 触发的动画
        if (event.actionMasked == MotionEvent.ACTION_UP && pendingGoBack) {
            pendingGoBack = false
            startGoBack() // 回到原始位置
        } else {
            floatViewHelper.updatePosition(touchX.toInt(), touchY.toInt())
            // 2. 抬起/取消/外部事件时结束拖拽
            if (event.actionMasked == MotionEvent.ACTION_UP ||
                event.actionMasked == MotionEvent.ACTION_CANCEL ||
                event.actionMasked == MotionEvent.ACTION_OUTSIDE
            ) {
                endDrag()
            }
        }
        // Blank-page cleanup and the no-space toast follow every lift, whether the drag ended at
        // once or is going back.
        if (event.actionMasked == MotionEvent.ACTION_UP) { // end move .remove blank page.
            LogUtils.dTag("123456789", "onTouch", "MotionEvent.ACTION_UP")
            removeBlankPages()
            if (noSpace) {
                ToastUtils.showShort("当前屏幕已没有空间")
            }
        }

        // endDrag has cleared isDragging by this point for an immediate end, so no further page
        // turns or swaps start.
        if (!isDragging) return true
        handleEdgeScroll(event)
        handleItemDrag(event)
        return true
    }

    /**
     * 判断是否为一页是满的
     */
    private fun isAdapterFull(view: RecyclerView?): Boolean {
        val adapter = view?.adapter as AppItemAdapter?
        return adapter?.isFull() ?: false
    }

    /**
     * 移除所有空白页
     */
    private fun removeBlankPages() {
        // 遍历所有空白页
        LogUtils.dTag("123456789", "removeBlankPage", adapterVp.pages.size)
        // Each pass below removes the last empty page still present. A page is kept when it is the
        // only one left, so the pager is never emptied, and each removal is saved and reported
        // through onPageListChanged.
        val blankSize = adapterVp.pages.filter { it.isEmpty() }.size

        if (blankSize > 0) {
            for (i in 0..blankSize) {
                val reversedIndex = adapterVp.pages
                    .indexOfLast { it.isEmpty() } // 计算位置
                if (reversedIndex >= 0) {
                    if (adapterVp.pages.size > 1) {
                        adapterVp.pages.getOrNull(reversedIndex)?.let {
                            adapterVp.pages.removeAt(reversedIndex)
                            fragment.lifecycleScope.launch {
                                DeskPageStore.savePages(adapterVp.pages.toMutableList())
                            }
                            onPageListChanged?.invoke()
                            LogUtils.dTag(
                                "123456789",
                                "removeBlankPage",
                                adapterVp.pages.size
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * Clears drag state like endDrag but leaves isDrag flags on cards untouched and sends no
     * tracking event.
     */
    fun reset() {
        isDragPending = false
        isSettling = false
        isDragging = false
        floatViewHelper.removeFloatView()
        draggingCard = null
        bannerViewPager.isUserInputEnabled = true
        lastItemLocation = null
    }

    /**
     * 根据RecyclerView和item的位置，更新lastItemLocation
     */
    private fun updateLastItemLocation(recyclerView: RecyclerView?, position: Int) {
        // Cleared first, so a view that is not laid out leaves the location null and not stale.
        lastItemLocation = null
        if (recyclerView != null) {
            lastItemLocation = getItemLocation(recyclerView, position)
        }
    }
    /**
     * 保存拖拽中 item 的位置
     */
    private fun saveLastItemLocations() {
        // Looks on each page for a card flagged isDrag and measures its view. If several pages
        // hold such a card, the last page checked wins.
        adapterVp.pages.forEachIndexed { index, deskUnitItem ->
            adapterVp.findPageRecycler(index)?.apply {
                val dragPos = deskUnitItem.indexOfFirst { it.isDrag }
                if (dragPos >= 0) {
                    updateLastItemLocation(this, dragPos)
                }
            }
        }
        LogUtils.dTag("123456789", "saveLastItemPosLocationNew", lastItemLocation)

    }

    /**
     * 保存拖拽中 item 的位置
     * @param delay 是否延迟
     */
    fun saveLastItemPosLocation(delay: Boolean = true) {
        LogUtils.dTag("123456789", "saveLastItemPosLocationPostDelayed", delay, lastItemLocation)
        lastItemLocation = null
        if (!delay) {
            saveLastItemLocations()
        } else {
            // Each call resets resetCallback and schedules its own 300 ms run; isResetPending
            // stays true until the last scheduled run ends.
            isResetPending = true
            resetCallback = null
            bannerViewPager.postDelayed({
                saveLastItemLocations()
                resetCallback?.invoke()
                isResetPending = false
            }, 300)
        }
    }

    private fun registerPageCallback() {
        bannerViewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                LogUtils.dTag("123456789", "bannerViewPager", "onPageScrollStateChanged", state)
                // On idle the location is recomputed at once before pendingAction runs, so a
                // deferred go-back reads the item's spot on the settled page. The action is
                // cleared before it runs, so it can queue a new one.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    saveLastItemPosLocation(false)
                    val action = pendingAction
                    pendingAction = null
                    action?.invoke()

                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtils.dTag("123456789", "bannerViewPager", "onPageSelected", position)
            }
        })
    }

    /**
     * 注册页面切换监听
     */
    init {
        registerPageCallback()
    }

    /**
     * 开始拖拽
     * 1. 更新is Drag标记
     * 2. 更新状态指向当前数据和页码
     * 3. 更新拖拽card指向
     * 4. 拉起悬浮window
     */
    @SuppressLint("ClickableViewAccessibility")
    fun startDrag(card: BasicAppInfoCard?, view: View, pos: Int, page: Int) {
        // Order matters: the float view needs touchX/touchY from onTouchEvent, the card must be
        // flagged before locations are measured, and user paging is turned off so only edge
        // scrolling changes pages.
        isDragPending = true
        isSettling = false
        // Zero-based indexes become one-based, so page 0 and position 3 give "1,4".
        startPosition = "${page + 1},${pos + 1}"
        isDragging = true
        dragPosition = pos
        pageIndex = page
        originPage = pageIndex
        floatViewHelper.addFloatView(view, touchX, touchY, 1.0f) // 显示悬浮拖拽 View
        floatViewHelper.getFloatView()?.setOnTouchListener { touchedView, motionEvent ->
            onItemTouchListener?.invoke(touchedView, motionEvent)
            // Returns false, so the float view does not consume its touches and only forwards them
            // to onItemTouchListener.
            false // Return true if you have consumed the event, or false if you have not.
        }
        currentRecyclerView = getRecyclerViewAt(page)

        noSpace = false
        draggingCard = card
        updateDragStatus(card, true)
        bannerViewPager.isUserInputEnabled = false
        // A blank page is appended only when the last page is full, so the card always has
        // somewhere to go.
        addBlankPage()
        // Measured right away to record the item's starting spot, which startGoBack returns to.
        saveLastItemPosLocation(false)
    }

    /**
     * 增加空白页面
     */
    private fun addBlankPage() {
        LogUtils.dTag("123456789", "addBlankPage", adapterVp.pages.size)
        // With no pages at all, lastOrNull is null and nothing is added.
        adapterVp.pages.lastOrNull()?.run {
            if (!DeskPageStore.isPageFull(this)) {
                return
            }
            adapterVp.pages.add(DefaultObservableList())
            LogUtils.dTag("123456789", "addBlankPage", adapterVp.pages.size)
            fragment.lifecycleScope.launch {
                DeskPageStore.savePages(adapterVp.pages.toMutableList())
            }
            onPageListChanged?.invoke()
        }
    }

    /**
     * 拖拽结束
     * 1. 重置is Drag标记
     * 2. 上报起止位置
     */
    fun endDrag() {
        isDragPending = false
        isSettling = false
        isDragging = false
        // Called with false, updateDragStatus only clears isDrag flags on every page and sets
        // none.
        updateDragStatus(draggingCard, false) // 移除旧的拖出item 状态标记
        draggingCard = null
        floatViewHelper.removeFloatView()
        bannerViewPager.isUserInputEnabled = true
        lastItemLocation = null
        // Records the page and slot where the drag stopped, one-based like startPosition.
        endPosition = "${pageIndex + 1},${dragPosition + 1}"
        EventTracker.track(this, "A22014") {
            put("startPosition", startPosition)
            put("endPosition", endPosition)
        }
    }

    /**
     * 递归查找 view 及其子 View 中的第一个 RecyclerView
     */
    private fun findRecyclerView(view: View?): RecyclerView? {
        // Depth-first: returns the view itself if it is a RecyclerView, otherwise the first match
        // found in child order.
        if (view == null) return null

        if (view is RecyclerView) return view

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                findRecyclerView(child)?.let { return it }
            }
        }
        return null
    }

    /**
     * 更新拖拽状态
     * 1. 清除之前的拖拽状态
     * 2. 设置新的拖拽状态
     */
    private fun updateDragStatus(card: BasicAppInfoCard?, isStart: Boolean) {
        // 1.清除之前的拖拽状态
        LogUtils.dTag("123456789", "updataDragStatus", 1, card?.isDrag, isStart)
        // A flag is cleared only when the page's adapter is found and holds that index; the
        // payload lets the adapter update the row partially rather than rebind it fully.
        adapterVp.pages.forEachIndexed { pagePos, pageItem ->
            pageItem.forEachIndexed { itemPos, item ->
                if (item.isDrag) {
                    LogUtils.dTag("123456789", "updataDragStatus", 2, item.isDrag, isStart)
                    adapterVp.findPageAdapter(pagePos)?.let { adapter ->
                        adapter.cards.getOrNull(itemPos)?.let { itemData ->
                            item.isDrag = false
                            LogUtils.dTag("123456789", "updataDragStatus", 3, item.isDrag, isStart)
                            adapter.notifyItemChanged(itemPos, "UPDATA_IS_DRAG")
                        }
                    }
                }
            }
        }
        LogUtils.dTag("123456789", "updataDragStatus", 4, card?.isDrag, isStart)
        // 2.设置新的拖拽状态
        if (isStart && card != null) {
            val lastDragPairIndex =
                DeskPageStore.findCard(adapterVp.pages.toMutableList(), card.packageName)
            // The flag is set on the card stored in pages, found by packageName, which need not be
            // the card object that was passed in.
            lastDragPairIndex?.let { (dragCard, pageIndex, itemPos) ->
                dragCard.isDrag = true
                adapterVp.findPageAdapter(pageIndex)?.let { adapter ->
                    adapter.cards.getOrNull(itemPos)?.also {
                        LogUtils.dTag("123456789", "updataDragStatus", 5, card.isDrag, isStart)
                        adapter.notifyItemChanged(itemPos, "UPDATA_IS_DRAG")
                    }
                }

            }
        }
    }

    /**
     * 计算触摸点的有效坐标
     * @return 数组(修正后的X, 修正后的Y)
     */
    private fun computeTouchPoint(
        rv: RecyclerView?,
        rawX: Float,
        rawY: Float,
    ): FloatArray {
        // A null RecyclerView gives (0, 0).
        if (rv == null) return floatArrayOf(0f, 0f)
        val result = FloatArray(2)
        val location = IntArray(2)
        rv.getLocationOnScreen(location)

        // 坐标转换，计算触摸位置
        result[0] = rawX - location[0]
        result[1] = rawY - location[1]
        result[0] = result[0]
        result[1] = result[1]

        // 边界约束
        result[1] = minOf(
            maxOf(result[1], rv.paddingTop.toFloat()),
            (rv.height - rv.paddingBottom).toFloat()
        )
        return result
    }

    /**
     * Returns the item view's top-left corner in screen coordinates, or null when there is no
     * layout manager or the position has no laid-out view.
     */
    private fun getItemLocation(recyclerView: RecyclerView, position: Int): Point? {
        val layoutManager = recyclerView.layoutManager ?: return null
        val view = layoutManager.findViewByPosition(position) ?: return null
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }
}
