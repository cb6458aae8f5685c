/*
 * Reflection mirror for android.content.IContentService; each TYPE is what MirrorBinder.init
 * returns for its named class, and @ParamTypes declares asInterface as taking an IBinder.
 */
package common;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorBinder;
import o.ParamTypes;
import o.StaticMethodRef;

public class ContentServiceRef {
    public static Class<?> TYPE = MirrorBinder.init(ContentServiceRef.class, "android.content.IContentService");

    public static class Stub {
        public static Class<?> TYPE = MirrorBinder.init(Stub.class, "android.content.IContentService$Stub");

        @ParamTypes({IBinder.class})
        public static StaticMethodRef<IInterface> asInterface;
    }
}
