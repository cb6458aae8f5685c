/*
 * Stand-in for the old Android support library (com.android.support, not served by Maven Central).
 * The SmartRefreshLayout AARs (io.github.scwang90 2.x) are compiled against it; this class
 * forwards to its AndroidX counterpart so that SmartRefreshLayout links and runs.
 */
package android.support.v4.view;

import android.view.View;

/** A view group that takes part in nested scrolling (the methods ViewGroup already has). */
public interface NestedScrollingParent {
    boolean onStartNestedScroll(View child, View target, int axes);
    void onNestedScrollAccepted(View child, View target, int axes);
    void onStopNestedScroll(View target);
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);
    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);
    boolean onNestedPreFling(View target, float velocityX, float velocityY);
    int getNestedScrollAxes();
}
