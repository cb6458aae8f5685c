package o;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Implementations must return a non-null view and spinner style; members marked RestrictTo are
 * meant for library and subclass callers only.
 */
public interface RefreshComponent extends NsdServiceInfo {
    @NonNull
    View getView();

    boolean checkState(int state, float fraction, boolean flag);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);

    @NonNull
    IpReachabilityEvent getSpinnerStyle();

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void applyStats(@NonNull RefreshLayout stats, int first, int second);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void attachEvent(@NonNull DhcpErrorEvent event, int first, int second);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int finishStats(@NonNull RefreshLayout stats, boolean flag);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void startStats(@NonNull RefreshLayout stats, int first, int second);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void applyFraction(float fraction, int first, int second);

    boolean isSupported();

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void updateState(boolean flag, float fraction, int first, int second, int third);
}
