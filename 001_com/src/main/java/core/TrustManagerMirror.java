/*
 * Mirrors ITrustManager and its nested Stub class. Stub's asInterface reference takes an IBinder,
 * as @ParamTypes declares, and returns an IInterface.
 */
package core;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorBinder;
import o.ParamTypes;
import o.StaticMethodRef;

public class TrustManagerMirror {
    /**
     * MirrorBinder.init binds these static fields to the framework type named here.
     */
    public static Class<?> TYPE = MirrorBinder.init(TrustManagerMirror.class, "android.app.trust.ITrustManager");

    /**
     * Stub is bound on its own, under the binary name with '$' that Java gives nested classes.
     */
    public static class Stub {
        public static Class<?> TYPE = MirrorBinder.init(Stub.class, "android.app.trust.ITrustManager$Stub");
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
