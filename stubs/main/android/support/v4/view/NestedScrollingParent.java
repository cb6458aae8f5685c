/*
 * Stand-in for a class of the old Android support library (com.android.support). The
 * SmartRefreshLayout AARs (io.github.scwang90 2.x) are compiled against it, and this build runs no
 * Jetifier to rewrite them to AndroidX (the real support library would clash with AndroidX's
 * resources); this class forwards to its AndroidX counterpart so that SmartRefreshLayout links
 * and runs.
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
