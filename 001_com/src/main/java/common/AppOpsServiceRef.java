/*
 * Reflection mirror for the hidden IAppOpsService binder interface: TYPE holds what
 * MirrorBinder.init returns for the named class, and Stub.asInterface refers to the static method
 * taking one IBinder.
 */
package common;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorBinder;
import o.ParamTypes;
import o.StaticMethodRef;

public class AppOpsServiceRef
{
    public static Class<?> TYPE = MirrorBinder.init(AppOpsServiceRef.class,
            "com.android.internal.app.IAppOpsService");

    public static class Stub {
        public static Class<?> TYPE = MirrorBinder.init(Stub.class,
                "com.android.internal.app.IAppOpsService$Stub");

        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
