/*
 * A NestedScrollView that scrolls itself only up to a measured limit and hands the rest of each
 * drag or fling to the RecyclerView inside it. onMeasure recomputes scrollLimit from the children
 * of the first child, and both onNestedPreScroll and fling read it. While scrollY is below the
 * limit, drags are taken by this view up to the limit and the remainder is left for the nested
 * child. A fling is split by distance: the part that reaches the limit stays here and the leftover
 * velocity goes to recyclerView.
 */
package com.easy.abroad.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.easy.abroad.R
import util.FlingHelper
import o.statusBarHeight

/*
*  监听滑动距离
* */
class MyScrollView: NestedScrollView {

    lateinit var mContext: Context
    lateinit var recyclerView: RecyclerView

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Looked up once after inflation; fling later hands leftover velocity to this view, so the
        // layout must contain news_recycler.
        recyclerView = findViewById(R.id.news_recycler)
    }
    constructor(context: Context) : super(context){
        this.mContext = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        this.mContext = context
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
        this.mContext = context
    }

    interface OnFlingClickListener{
        fun onFling(y: Int, velocityY: Int)

    }

    var flingClickListener: OnFlingClickListener? = null


    fun setOnflingClickListener(listener: OnFlingClickListener?){
        flingClickListener = listener

    }



    /**
     * Pixel scroll offset at which this view stops scrolling itself; it is rebuilt on every
     * measure pass.
     */
    private var scrollLimit = 0 //滑动距离

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //获取测量后的控件长度
        scrollLimit = 0

        // The first child is expected to be a ConstraintLayout; the cast throws otherwise.
        val constraintLayout = this.getChildAt(0) as ConstraintLayout

        val childCount = constraintLayout.childCount
        // The last three children are left out; with fewer than three children the range is empty
        // and only the status bar term below remains.
        for (i in 0 until childCount - 3) {
            val childView = constraintLayout.getChildAt(i)
            scrollLimit += childView.measuredHeight
            if (childView.visibility == View.VISIBLE) {
                scrollLimit += (childView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0
            }
        }

        // If the counted children are shorter than the status bar, the limit goes negative, and
        // then neither onNestedPreScroll nor fling scrolls this view.
        scrollLimit -= statusBarHeight(resources)


    }




    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        val mScrollY = this@MyScrollView.scrollY



        // At or past the limit nothing is written to consumed, so the nested child receives the
        // whole dy.
        when{
            mScrollY < scrollLimit ->{
                if(mScrollY == 0 && dy < 0){
                    // 已在顶部且向下滑动时不消耗滚动距离
                    return
                }

                // Example: limit 500, scrollY 450, dy 80 gives 530 > 500, so the else branch
                // scrolls 50, reports 50 consumed, and the child gets the other 30.
                if (mScrollY + dy <= scrollLimit){ //如果未达到限定高度，则继续对 ScrollView 上滚动
                    scrollBy(0, dy)
                    consumed[1] = dy // ScrollView 消耗了全部 dy
                }else{
                    if (mScrollY + dy > scrollLimit){
                        val consumptionDe = scrollLimit - mScrollY
                        scrollBy(0, consumptionDe)
                        consumed[1] = consumptionDe //只滚动到最大高度，ScrollView 消耗了 consumptionDe 的距离
                    }
                }
            }
        }

    }


    override fun fling(velocityY: Int) {
        val scrollY = getScrollY().toDouble()
        val dpV = FlingHelper.getDistanceByVelocity(mContext, velocityY)

        // No super.fling and no recycler fling here, so a fling that starts at or past the limit
        // does nothing in this view.
        if (scrollY >= scrollLimit) {  //已达到限定高度，不处理
            return

        } else {
            if (scrollY + dpV <= scrollLimit) {
                //如果载动能小于 scrollLimit 时，需要让 ScrollView 自己慢慢消耗完所有速度
                super.fling(velocityY)
            } else {
                // Example: limit 500, scrollY 300, fling distance 350: this view flings with the
                // velocity for 200 and recyclerView gets the velocity for the remaining 150.
                if (scrollY + dpV > scrollLimit) {
                    val remainDistance = scrollLimit - scrollY
                    val consumption =  FlingHelper.getVelocityByDistance(
                        mContext, remainDistance
                    )
//                     根据手指的滑动方向判断是向下还是向上剩余的速度
                    if (velocityY > 0) {
                        super.fling(consumption) //向上滑，ScrollView 要继续向上滚，所以是正值
                    } else {
                        super.fling(-consumption) //向下滑，ScrollView 要继续向下滚，所以是负值
                    }

//                     计算剩余的速度，由 RecyclerView 来消耗
                    val recyclerConsumption =  FlingHelper.getVelocityByDistance(
                        mContext,
                        dpV - remainDistance
                    )
                    // The recycler's velocity takes the sign of the original velocityY.
                    if (velocityY > 0) {
                        recyclerView.fling(0, recyclerConsumption)
                    } else {
                        recyclerView.fling(0, -recyclerConsumption)
                    }
                }
            }
        }

    }



}
