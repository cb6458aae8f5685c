/*
 * Mirrors android.os.IStatsManagerService and its Stub. Each static block passes its own holder
 * class and the matching framework class name to MirrorBinder.init and stores the result in TYPE.
 * Stub.asInterface is a static handle whose parameter list is one IBinder.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public class StatsManagerServiceRef {

    // android.os.IStatsManagerService
    public static Class<?> TYPE;

    static {
        Class<?> mirrored;
        mirrored = MirrorBinder.init(StatsManagerServiceRef.class, "android.os.IStatsManagerService");
        TYPE=mirrored;
    }

    public static class Stub {

        // android.os.IStatsManagerService$Stub
        public static Class<?> TYPE;
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
        static {
            Class<?> mirrored;
            mirrored = MirrorBinder.init(Stub.class, "android.os.IStatsManagerService$Stub");
            TYPE=mirrored;
        }
    }
}
