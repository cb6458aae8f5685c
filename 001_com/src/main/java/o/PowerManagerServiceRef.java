package o;

import android.os.IBinder;
import android.os.IInterface;

public class PowerManagerServiceRef {

    // android.os.IPowerManager
    public static Class<?> TYPE;

    static {
        Class<?> mirrored;
        mirrored = MirrorLoader.init(PowerManagerServiceRef.class, "android.os.IPowerManager");
        TYPE=mirrored;
    }

    public static class Stub {

        @MirrorParams(IBinder.class)
        public static MirrorStaticMethod<IInterface> asInterface;
        // android.os.IPowerManager$Stub
        public static Class<?> TYPE;

        static {
            Class<?> mirrored;
            mirrored = MirrorLoader.init(Stub.class, "android.os.IPowerManager$Stub");
            TYPE=mirrored;
        }
    }
}
