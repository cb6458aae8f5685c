package o;

import androidx.annotation.Nullable;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

public abstract class NodeAdapterBase extends BaseDexClassLoader<ViewPropertyAnimator> {

    @Override
    public BaseProviderMultiAdapter onTransact() {
        return getNodeAdapter();
    }

    @Nullable
    public BaseNodeAdapter getNodeAdapter() {
        // Returns null when the superclass adapter is another kind, so callers must check for
        // null.
        BaseProviderMultiAdapter<ViewPropertyAnimator> adapter = super.onTransact();
        if (adapter instanceof BaseNodeAdapter) {
            return (BaseNodeAdapter) adapter;
        }
        return null;
    }
}
