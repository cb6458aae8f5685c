package app;

import android.os.IBinder;
import android.os.IInterface;

public class ActivityTaskManagerRef
{
    public static Class<?> TYPE = Reflection.init(ActivityTaskManagerRef.class, "android.app.IActivityTaskManager");

    /**
     * Holds asInterface, the static converter that takes a single IBinder argument.
     */
    public static class Stub
    {
        public static Class<?> TYPE = Reflection.init(Stub.class, "android.app.IActivityTaskManager$Stub");

        // field name is matched against the target class's method
        @MethodParams(value = IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
