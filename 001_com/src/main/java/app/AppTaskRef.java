package app;

import android.app.ActivityManager;
import android.os.IBinder;
import android.os.IInterface;

public class AppTaskRef
{
    /**
     * TYPE is the platform interface named here, found by reflection.
     */
    public static Class<?> TYPE = Reflection.init(AppTaskRef.class, "android.app.IAppTask");

    // field names are matched against the target class's methods
    public static MethodRef<ActivityManager.RecentTaskInfo> getTaskInfo;

    public static class Stub
    {
        public static Class<?> TYPE = Reflection.init(Stub.class, "android.app.IAppTask$Stub");

        /**
         * The IBinder.class parameter list selects which static asInterface method is bound.
         */
        @MethodParams(value = IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
