package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GesturePoint {
    /**
     * Returns a builder only. Nothing is shown until its build() runs.
     */
    public static GestureLibraries.StateListAnimator shimmer(RecyclerView recyclerView) {
        return new GestureLibraries.StateListAnimator(recyclerView);
    }

    public static Learner.ActionBar learner(View targetView) {
        return new Learner.ActionBar(targetView);
    }
}
