package common;

import android.os.IBinder;
import android.os.IInterface;

public class ContentServiceRef {
    /**
     * Named by string because the interface is absent from the public SDK.
     */
    public static Class<?> TYPE = RefClass.init(ContentServiceRef.class, "android.content.IContentService");

    public static class Stub {
        /**
         * "$Stub" is the binary name of the nested class used for runtime lookup.
         */
        public static Class<?> TYPE = RefClass.init(Stub.class, "android.content.IContentService$Stub");

        @MethodParams({IBinder.class})
        public static RefStaticMethod<IInterface> asInterface;
    }
}
