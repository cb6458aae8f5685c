/*
 * Contract for an indicator driven by pager events, plus a callback that hands it the measured
 * bounds of each title so it can draw against them.
 */
package o;

import java.util.List;

public interface PagerIndicator {
    /**
     * 和 ViewPager.OnPageChangeListener 相同的方法责任
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * 和 ViewPager.OnPageChangeListener 相同的方法责任
     */
    void onPageSelected(int position);

    /**
     * 和 ViewPager.OnPageChangeListener 相同的方法责任
     */
    void onPageScrollStateChanged(int state);

    /**
     * 页面中的内容位置发生变化
     */
    void onPositionDataChanged(List<LayoutBounds> bounds);
}
