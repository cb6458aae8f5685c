/*
 * Declares reflection handles for the framework's android.app.IUiModeManager interface and its
 * Stub, each resolved through MirrorBinder.init when the class loads.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

/**
 * @Package android.app.IUiModeManager
 */
public class UiModeManagerRef {
    public static Class<?> TYPE = MirrorBinder.init(UiModeManagerRef.class, "android.app.IUiModeManager");
    /**
     * @Package android.app.IUiModeManager$Stub
     */
    public static class Stub {
        public static Class<?> TYPE = MirrorBinder.init(Stub.class, "android.app.IUiModeManager$Stub");
        /**
         * @Define asInterface(android.os.IBinder object)
         */
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
