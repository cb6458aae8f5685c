package o;

import common.EventTracker;
import androidx.annotation.Nullable;
import android.view.View;

import com.easy.abroad.R;

public abstract class TagTrackingAnimator extends Uri.StateListAnimator {

    public TagTrackingAnimator() {
        super(false);
    }

    @Override
    public void onTransact(@Nullable View view) {
        // A null view or a view without the label tag is skipped. A tag that is not a String
        // throws ClassCastException.
        String tag = (String) (view != null ? view.getTag(R.string.label_id_tag) : null);
        if (tag != null) {
            EventTracker.INSTANCE.setDefaultImpl(tag);
        }
    }
}
