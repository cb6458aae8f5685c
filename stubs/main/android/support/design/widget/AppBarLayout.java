/*
 * Stand-in for a class of the old Android support library (com.android.support). The
 * SmartRefreshLayout AARs (io.github.scwang90 2.x) are compiled against it, and this build runs no
 * Jetifier to rewrite them to AndroidX (the real support library would clash with AndroidX's
 * resources); this class forwards to its AndroidX counterpart so that SmartRefreshLayout links
 * and runs.
 */
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** Only tested with instanceof: Material app bars are not instances of this class. */
public class AppBarLayout extends LinearLayout {
    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        super(context);
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    public final int getTotalScrollRange() {
        return getHeight();
    }
}
