/*
 * Stand-in for the old Android support library (com.android.support, not served by Maven Central).
 * The SmartRefreshLayout AARs (io.github.scwang90 2.x) are compiled against it; this class
 * forwards to its AndroidX counterpart so that SmartRefreshLayout links and runs.
 */
package android.support.v4.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
