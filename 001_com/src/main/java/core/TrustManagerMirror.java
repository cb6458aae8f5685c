package core;

import android.os.IBinder;
import android.os.IInterface;

public class TrustManagerMirror {
    /**
     * MirrorClass.init binds these static fields to the framework type named here.
     */
    public static Class<?> TYPE = MirrorClass.init(TrustManagerMirror.class, "android.app.trust.ITrustManager");

    public static class Stub {
        public static Class<?> TYPE = MirrorClass.init(Stub.class, "android.app.trust.ITrustManager$Stub");
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
