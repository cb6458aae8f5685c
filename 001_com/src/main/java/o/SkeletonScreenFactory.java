package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SkeletonScreenFactory {
    /**
     * Returns a builder only. Nothing is shown until its build() runs.
     */
    public static RecyclerViewSkeletonScreen.Builder shimmer(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    public static Learner.ActionBar learner(View targetView) {
        return new Learner.ActionBar(targetView);
    }
}
