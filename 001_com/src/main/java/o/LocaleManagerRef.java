/*
 * Declares reflection handles for the framework's android.app.ILocaleManager interface and its
 * Stub, each resolved through MirrorBinder.init when the class loads.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

/**
 * @Package android.app.ILocaleManager
 */
public class LocaleManagerRef {
    public static Class<?> TYPE = MirrorBinder.init(LocaleManagerRef.class, "android.app.ILocaleManager");
    /**
     * @Package android.app.ILocaleManager$Stub
     */
    public static class Stub {
        public static Class<?> TYPE = MirrorBinder.init(Stub.class, "android.app.ILocaleManager$Stub");
        /**
         * @Define asInterface(android.os.IBinder object)
         */
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
