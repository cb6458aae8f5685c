/*
 * Forwards every page-change callback of a ViewPager to a MagicIndicator unchanged, so the
 * indicator follows scrolling, selection and scroll-state changes of the pager.
 */
package o;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPagerBinder {

    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        // The listener is added, not set, so binding the same pair twice forwards each event
        // twice.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }

}
