/*
 * Holds reflection handles for the platform's hidden IActivityTaskManager binder interface and its
 * nested Stub, each with a TYPE set by MirrorBinder.init from the holder class and the target
 * interface name.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorBinder;
import o.ParamTypes;
import o.StaticMethodRef;

public class ActivityTaskManagerRef
{
    public static Class<?> TYPE = MirrorBinder.init(ActivityTaskManagerRef.class, "android.app.IActivityTaskManager");

    public static class Stub
    {
        public static Class<?> TYPE = MirrorBinder.init(Stub.class, "android.app.IActivityTaskManager$Stub");

        // field name is matched against the target class's method
        @ParamTypes(value = IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
