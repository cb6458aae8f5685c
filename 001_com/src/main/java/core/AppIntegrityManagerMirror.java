/*
 * Declares reflective handles to the platform's IAppIntegrityManager Binder interface and its
 * Stub, looked up by class name. Each class passes itself and a name to MirrorBinder.init in a
 * static block and keeps the returned Class in TYPE. Stub also declares an asInterface handle that
 * takes one IBinder.
 */
package core;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorBinder;
import o.ParamTypes;
import o.StaticMethodRef;

public class AppIntegrityManagerMirror {
    public static Class<?> TYPE;

    static {
        String canonicalName = "android.content.integrity.IAppIntegrityManager";
        TYPE = MirrorBinder.init(AppIntegrityManagerMirror.class, canonicalName);
    }

    public static class Stub {
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
        public static Class<?> TYPE;

        static {
            String canonicalName = "android.content.integrity.IAppIntegrityManager$Stub";
            TYPE = MirrorBinder.init(Stub.class, canonicalName);
        }
    }
}
