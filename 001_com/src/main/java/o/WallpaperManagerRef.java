/*
 * Declares reflection handles for the framework's android.app.IWallpaperManager interface and its
 * Stub, each resolved through MirrorBinder.init when the class loads.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

/**
 * @Package android.app.IWallpaperManager
 */
public class WallpaperManagerRef {
    public static Class<?> TYPE = MirrorBinder.init(WallpaperManagerRef.class, "android.app.IWallpaperManager");
    /**
     * @Package android.app.IWallpaperManager$Stub
     */
    public static class Stub {
        public static Class<?> TYPE = MirrorBinder.init(Stub.class, "android.app.IWallpaperManager$Stub");
        /**
         * @Define asInterface(android.os.IBinder object)
         */

        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;

    }
}
