/*
 * Stand-in for the old Android support library (com.android.support, not served by Maven Central).
 * The SmartRefreshLayout AARs (io.github.scwang90 2.x) are compiled against it; this class
 * forwards to its AndroidX counterpart so that SmartRefreshLayout links and runs.
 */
package android.support.v4.app;

import java.util.List;

/** Only reached through FragmentActivity, which no AndroidX activity is. */
public abstract class FragmentManager {
    public abstract List<Object> getFragments();
}
