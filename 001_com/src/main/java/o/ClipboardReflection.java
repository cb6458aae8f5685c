package o;

import android.os.IBinder;
import android.os.IInterface;

public class ClipboardReflection {

    /**
     * The interface and its Stub are looked up by name because IClipboard is hidden from the
     * public SDK.
     */
    public static Class<?> TYPE = MirrorBinder.init(ClipboardReflection.class, "android.content.IClipboard");

    public static class Stub {

        public static Class<?> TYPE = MirrorBinder
                .init(Stub.class, "android.content.IClipboard$Stub");

        /**
         * Takes one IBinder, matching the shape of Stub.asInterface.
         */
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;

    }

}
