package core;

import android.net.ConnectivityManager;

public class ConnectivityManagerMirror {
    public static Class<?> TYPE = MirrorClass.init(ConnectivityManagerMirror.class, ConnectivityManager.class);
    /**
     * Static int reference resolved against ConnectivityManager, the class bound in TYPE.
     */
    public static StaticIntRef CALLBACK_AVAILABLE;
}
