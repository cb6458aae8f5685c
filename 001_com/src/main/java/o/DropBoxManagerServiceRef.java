package o;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Mirrors the internal IDropBoxManagerService interface. Stub.asInterface wraps a service binder
 * into its proxy interface.
 */
public class DropBoxManagerServiceRef {

    public static class Stub {

        public static Class<?> TYPE = MirrorBinder.init(Stub.class, "com.android.internal.os.IDropBoxManagerService$Stub");

        // Bound by its field name to the static method of the mirrored class.
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }

    public static Class<?> TYPE = MirrorBinder.init(DropBoxManagerServiceRef.class, "com.android.internal.os.IDropBoxManagerService");
}
