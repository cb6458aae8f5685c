package common

import com.youth.banner.listener.OnPageChangeListener

/**
 * 轮播翻页监听：只需关心选中页时使用，其余回调默认不处理
 */
interface BannerPageListener : OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
