package o;

import android.os.IBinder;
import android.os.IInterface;

public class MediaRouterReflection {

    /**
     * Looked up by name because IMediaRouterService is hidden from the public SDK.
     */
    public static Class<?> TYPE = MirrorBinder.init(MediaRouterReflection.class,
            "android.media.IMediaRouterService");

    public static class Stub {

        public static Class<?> TYPE = MirrorBinder.init(Stub.class,
                "android.media.IMediaRouterService$Stub");

        /**
         * Takes one IBinder, matching the shape of Stub.asInterface.
         */
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
