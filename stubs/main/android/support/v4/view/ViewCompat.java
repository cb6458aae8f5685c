/*
 * Stand-in for the old Android support library (com.android.support, not served by Maven Central).
 * The SmartRefreshLayout AARs (io.github.scwang90 2.x) are compiled against it; this class
 * forwards to its AndroidX counterpart so that SmartRefreshLayout links and runs.
 */
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
