/*
 * Mirrors the android.os.IPowerManager interface and its nested Stub. Each static block passes its
 * holder class and the framework class name to MirrorBinder.init and keeps the returned Class in
 * TYPE. Stub.asInterface is a static method handle declared with one IBinder parameter.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public class PowerManagerServiceRef {

    // android.os.IPowerManager
    public static Class<?> TYPE;

    static {
        Class<?> mirrored;
        mirrored = MirrorBinder.init(PowerManagerServiceRef.class, "android.os.IPowerManager");
        TYPE=mirrored;
    }

    public static class Stub {

        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
        // android.os.IPowerManager$Stub
        public static Class<?> TYPE;

        static {
            Class<?> mirrored;
            mirrored = MirrorBinder.init(Stub.class, "android.os.IPowerManager$Stub");
            TYPE=mirrored;
        }
    }
}
