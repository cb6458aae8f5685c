/*
 * Stand-in for a class of the old Android support library (com.android.support). The
 * SmartRefreshLayout AARs (io.github.scwang90 2.x) are compiled against it, and this build runs no
 * Jetifier to rewrite them to AndroidX (the real support library would clash with AndroidX's
 * resources); this class forwards to its AndroidX counterpart so that SmartRefreshLayout links
 * and runs.
 */
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
