package o;

import android.os.IBinder;
import android.os.IInterface;

public class StatsManagerServiceRef {

    // android.os.IStatsManagerService
    public static Class<?> TYPE;

    static {
        Class<?> mirrored;
        mirrored = MirrorLoader.init(StatsManagerServiceRef.class, "android.os.IStatsManagerService");
        TYPE=mirrored;
    }

    public static class Stub {

        // android.os.IStatsManagerService$Stub
        public static Class<?> TYPE;
        @MirrorParams(IBinder.class)
        public static MirrorStaticMethod<IInterface> asInterface;
        static {
            Class<?> mirrored;
            mirrored = MirrorLoader.init(Stub.class, "android.os.IStatsManagerService$Stub");
            TYPE=mirrored;
        }
    }
}
