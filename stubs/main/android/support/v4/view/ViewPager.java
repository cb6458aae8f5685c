/*
 * Stand-in for the old Android support library (com.android.support, not served by Maven Central).
 * The SmartRefreshLayout AARs (io.github.scwang90 2.x) are compiled against it; this class
 * forwards to its AndroidX counterpart so that SmartRefreshLayout links and runs.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

/** Only tested with instanceof: AndroidX pagers are not instances of this class. */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
