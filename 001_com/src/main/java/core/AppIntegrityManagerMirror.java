package core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Reflective handle for the hidden app-integrity manager binder interface, resolved by name.
 */
public class AppIntegrityManagerMirror {
    public static Class<?> TYPE;

    static {
        String canonicalName = "android.content.integrity.IAppIntegrityManager";
        TYPE = MirrorLoader.init(AppIntegrityManagerMirror.class, canonicalName);
    }

    public static class Stub {
        /**
         * Declares the parameter types of the mirrored static asInterface(IBinder) method.
         */
        @MirrorParams(IBinder.class)
        public static MirrorStaticMethod<IInterface> asInterface;
        public static Class<?> TYPE;

        static {
            String canonicalName = "android.content.integrity.IAppIntegrityManager$Stub";
            TYPE = MirrorLoader.init(Stub.class, canonicalName);
        }
    }
}
