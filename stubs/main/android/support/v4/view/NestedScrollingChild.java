/*
 * Stand-in for a class of the old Android support library (com.android.support). The
 * SmartRefreshLayout AARs (io.github.scwang90 2.x) are compiled against it, and this build runs no
 * Jetifier to rewrite them to AndroidX (the real support library would clash with AndroidX's
 * resources); this class forwards to its AndroidX counterpart so that SmartRefreshLayout links
 * and runs.
 */
package android.support.v4.view;

/** A view that starts nested scrolling (the methods View already has). */
public interface NestedScrollingChild {
    void setNestedScrollingEnabled(boolean enabled);
    boolean isNestedScrollingEnabled();
    boolean startNestedScroll(int axes);
    void stopNestedScroll();
    boolean hasNestedScrollingParent();
    boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow);
    boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow);
    boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed);
    boolean dispatchNestedPreFling(float velocityX, float velocityY);
}
