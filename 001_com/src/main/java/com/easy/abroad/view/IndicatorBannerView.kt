/*
 * Wraps a third-party Banner carousel and a separate IndicatorView in one inflated layout, keeping
 * the indicator in step with the banner. setAdapter must run first: it sizes the indicator from
 * the adapter's real count, installs the adapter, and routes page-selected events to both the
 * indicator and an optional caller listener. setCurrentPage, setData and resetIndicator then act
 * on that shared banner and indicator state. Any touch-down inside the view is reported to
 * EventTracker before normal interception runs.
 */
package com.easy.abroad.view

import common.EventTracker
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.easy.abroad.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer

class IndicatorBannerView<T>(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    /**
     * Both views are looked up lazily, so they resolve against the layout inflated in init;
     * touching them earlier would find nothing.
     */
    val mBanner: Banner<T, BannerAdapter<T, BannerImageHolder>> by lazy { findViewById(R.id.banner) }
    private val mIndicatorView: IndicatorView by lazy { findViewById(R.id.indicator) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_banner_indicator, this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Fires on each touch-down and still returns the parent's decision, so tracking never
            // changes touch handling.
            EventTracker.track("A0104")
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setAdapter(adapter: BannerAdapter<T, BannerImageHolder>,
                   owner: LifecycleOwner?,
                   loopTime: Long = 5000L,
                   listener: OnPageChangeListener? = null) {
        // The indicator starts at position 0 with one dot per real item, before the banner can
        // report any selection.
        mIndicatorView.setCount(adapter.realCount, 0)
        mBanner.setAdapter(adapter)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    // The indicator follows the banner here, and only after that is the caller's
                    // listener told, so a listener that reads the indicator sees the updated
                    // position.
                    mIndicatorView.setCurrent(position)
                    listener?.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    listener?.onPageScrollStateChanged(state)
                }

            })
            .addBannerLifecycleObserver(owner)
            .setLoopTime(loopTime)
            .setBannerRound(8f)
            .addPageTransformer(AlphaPageTransformer())
            .setIndicator(CircleIndicator(context), false)
        // The indicator shows only for two or more items, so 0 or 1 item hides it.
        mIndicatorView.isVisible = adapter.realCount > 1
    }

    fun setCurrentPage(index: Int = 0) {
        val size = mBanner.adapter?.realCount ?: 0
        if (size > 0) {
            // The banner gets index + 1 while the indicator gets index itself, for example index 2
            // moves the banner to item 3 and the indicator to 2; nothing happens when the adapter
            // is missing or empty.
            mBanner.setCurrentItem(index + 1, false)
            mIndicatorView.setCurrent(index)
        }
    }

    fun resetIndicator(adapter: BannerAdapter<T, BannerImageHolder>) {
        mIndicatorView.setCount(adapter.realCount, 0)
        mIndicatorView.setCurrent(0)
    }

    fun setBannerRound(radius: Float) {
        mBanner.setBannerRound2(radius)
    }

    fun getItem(index: Int): T? = mBanner.adapter.getData(index) as T?

    fun setData(newData: List<T>) {
        mBanner.setDatas(newData)
        // Visibility is rechecked against the new data, so shrinking to one item hides the
        // indicator.
        mIndicatorView.isVisible = mBanner.realCount > 1
    }

    fun setIndicatorMargin(dp: Int) {
        (mIndicatorView.layoutParams as LinearLayout.LayoutParams?)?.apply {
            // The value is negated as given, so 10 sets topMargin to -10 and pulls the indicator
            // upward.
            topMargin = dp * -1
        }
    }

}
