package o;

import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.SkeletonAdapter;

/**
 * Swaps a RecyclerView between a skeleton placeholder adapter and the real adapter.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView.Adapter adapter;
    private final boolean freezeLayout;
    private final RecyclerView recyclerView;
    private final SkeletonAdapter skeletonAdapter;

    @Override
    public void show() {
        this.recyclerView.setAdapter(this.skeletonAdapter);
        // Freezing is skipped while the RecyclerView is computing a layout, or when the builder
        // turned it off.
        if (!this.recyclerView.isComputingLayout() && this.freezeLayout) {
            this.recyclerView.setLayoutFrozen(true);
        }
    }

    @Override
    public void hide() {
        // If setAdapter was never called on the builder, this sets a null adapter.
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Builder defaults: 10 skeleton items, a 20 degree angle, 1000 ms duration, shimmer on and
     * layout freezing on.
     */
    public static class Builder {
        private RecyclerView.Adapter adapter;
        private boolean freezeLayout = true;
        private int layoutRes = SkeletonResourceIds.LoaderManager.defaultItemLayout;
        private final RecyclerView recyclerView;
        private int shimmerAngle = 20;
        private int shimmerColor;
        private int shimmerCount = 10;
        private boolean shimmerEnabled = true;
        private int durationMs = 1000;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            // The default colour is resolved from the context now, not in build().
            this.shimmerColor = ContextCompat.getColor(recyclerView.getContext(), SkeletonResourceIds.Activity.ImmLeaksCleaner);
        }

        public Builder setAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setShimmerCount(int i) {
            this.shimmerCount = i;
            return this;
        }

        public Builder setShimmerEnabled(boolean z) {
            this.shimmerEnabled = z;
            return this;
        }

        public Builder setDurationMs(int i) {
            this.durationMs = i;
            return this;
        }

        public Builder setShimmerColor(@ColorRes int i) {
            // Takes a colour resource id and resolves it straight away through the view's context.
            this.shimmerColor = ContextCompat.getColor(this.recyclerView.getContext(), i);
            return this;
        }

        /**
         * The annotation limits the angle to 0-30. Nothing here checks the value.
         */
        public Builder setShimmerAngle(@IntRange(from = 0, to = 30) int i) {
            this.shimmerAngle = i;
            return this;
        }

        public Builder setLayoutRes(@LayoutRes int i) {
            this.layoutRes = i;
            return this;
        }

        public Builder setFreezeLayout(boolean z) {
            this.freezeLayout = z;
            return this;
        }

        public RecyclerViewSkeletonScreen build() {
            RecyclerViewSkeletonScreen skeleton = new RecyclerViewSkeletonScreen(this);
            // The skeleton is shown as soon as it is built, so build() takes effect at once.
            skeleton.show();
            return skeleton;
        }
    }

    private RecyclerViewSkeletonScreen(Builder builder) {
        this.recyclerView = builder.recyclerView;
        this.adapter = builder.adapter;
        this.skeletonAdapter = new SkeletonAdapter();
        this.skeletonAdapter.getDefaultImpl(builder.shimmerCount);
        this.skeletonAdapter.onTransact(builder.layoutRes);
        // The two asInterface calls pick different overloads by argument type: boolean for shimmer
        // on or off, int for colour.
        this.skeletonAdapter.asInterface(builder.shimmerEnabled);
        this.skeletonAdapter.asInterface(builder.shimmerColor);
        this.skeletonAdapter.setDefaultImpl(builder.shimmerAngle);
        this.skeletonAdapter.asBinder(builder.durationMs);
        this.freezeLayout = builder.freezeLayout;
    }
}
