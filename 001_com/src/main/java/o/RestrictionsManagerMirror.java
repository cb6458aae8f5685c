package o;

import android.os.IBinder;
import android.os.IInterface;

public class RestrictionsManagerMirror {
    public static Class<?> TYPE = MirrorBinder.init(RestrictionsManagerMirror.class, "android.content.IRestrictionsManager");

    public static class Application {
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
        public static Class<?> TYPE = MirrorBinder.init(Application.class, "android.content.IRestrictionsManager$Stub");
    }
}
