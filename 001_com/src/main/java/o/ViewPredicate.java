package o;

import android.view.View;

/**
 * Separate start and stop checks, each given the view concerned.
 */
public interface ViewPredicate {

    boolean canStart(View view);

    boolean canStop(View view);
}
