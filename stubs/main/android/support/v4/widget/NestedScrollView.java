/*
 * Stand-in for a class of the old Android support library (com.android.support). The
 * SmartRefreshLayout AARs (io.github.scwang90 2.x) are compiled against it, and this build runs no
 * Jetifier to rewrite them to AndroidX (the real support library would clash with AndroidX's
 * resources); this class forwards to its AndroidX counterpart so that SmartRefreshLayout links
 * and runs.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Only tested with instanceof: AndroidX scroll views are not instances of this class. */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
