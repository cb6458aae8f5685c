package o;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Mirrors the internal telephony IMms interface. Stub.asInterface turns a binder into an IMms
 * proxy.
 */
public class MmsRef {

    public static class Stub {

        public static Class<?> TYPE = MirrorBinder.init(Stub.class, "com.android.internal.telephony.IMms$Stub");

        // Bound by its field name to the static method of the mirrored class.
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }

    public static Class<?> TYPE = MirrorBinder.init(MmsRef.class, "com.android.internal.telephony.IMms");
}
