package o;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Mirrors the hidden IVibratorService interface. Stub.asInterface turns a binder into a service
 * proxy.
 */
public class VibratorServiceRef {

    public static class Stub {

        public static Class<?> TYPE = MirrorBinder.init(Stub.class, "android.os.IVibratorService$Stub");

        // Bound by its field name to the static method of the mirrored class.
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }

    public static Class<?> TYPE = MirrorBinder.init(VibratorServiceRef.class, "android.os.IVibratorService");
}
