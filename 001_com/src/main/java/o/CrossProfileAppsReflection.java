package o;

import android.os.IBinder;
import android.os.IInterface;

public class CrossProfileAppsReflection {

    /**
     * Looked up by name because ICrossProfileApps is hidden from the public SDK.
     */
    public static Class<?> TYPE = MirrorBinder.init(CrossProfileAppsReflection.class,
            "android.content.pm.ICrossProfileApps");

    public static class Stub {

        public static Class<?> TYPE = MirrorBinder.init(Stub.class,
                "android.content.pm.ICrossProfileApps$Stub");

        /**
         * Takes one IBinder, matching the shape of Stub.asInterface.
         */
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }

}
