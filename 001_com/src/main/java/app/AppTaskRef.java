/*
 * Holds reflection handles for the hidden IAppTask binder interface, all typed through
 * MirrorBinder.init. The outer class exposes a getTaskInfo method reference that yields a
 * RecentTaskInfo, and Stub exposes the static asInterface that takes an IBinder.
 */
package app;

import android.app.ActivityManager;
import android.os.IBinder;
import android.os.IInterface;
import o.MirrorBinder;
import o.MethodRef;
import o.ParamTypes;
import o.StaticMethodRef;

public class AppTaskRef
{
    public static Class<?> TYPE = MirrorBinder.init(AppTaskRef.class, "android.app.IAppTask");

    // field names are matched against the target class's methods
    public static MethodRef<ActivityManager.RecentTaskInfo> getTaskInfo;

    public static class Stub
    {
        public static Class<?> TYPE = MirrorBinder.init(Stub.class, "android.app.IAppTask$Stub");

        @ParamTypes(value = IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
