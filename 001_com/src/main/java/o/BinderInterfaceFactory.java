package o;

import android.os.IBinder;

public interface BinderInterfaceFactory
{
    /**
     * Builds a CycleInterpolator from the given binder.
     */
    CycleInterpolator fromBinder(final IBinder binder);
}
