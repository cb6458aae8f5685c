package o;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Implementations must return a view from getHeaderView and getContentView, never null, as the
 * NonNull annotations declare.
 */
public interface RefreshContent {
    ValueAnimator.AnimatorUpdateListener getAnimatorUpdateListener(int index);

    @NonNull View getContentView();

    @NonNull View getHeaderView();

    boolean hasListener();

    boolean isEnabled();

    void bind(BeamShareData data);

    void onMotionEvent(MotionEvent event);

    void setEnabled(boolean enabled);

    void setPosition(int position, int offset, int count);

    void update(DhcpErrorEvent event, View header, View content);
}
