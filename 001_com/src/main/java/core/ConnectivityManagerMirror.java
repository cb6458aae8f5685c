package core;

import android.net.ConnectivityManager;
import o.MirrorBinder;
import o.RootTrustManager;

public class ConnectivityManagerMirror {
    public static Class<?> TYPE = MirrorBinder.init(ConnectivityManagerMirror.class, ConnectivityManager.class);
    /**
     * Static int reference resolved against ConnectivityManager, the class bound in TYPE.
     */
    public static RootTrustManager CALLBACK_AVAILABLE;
}
