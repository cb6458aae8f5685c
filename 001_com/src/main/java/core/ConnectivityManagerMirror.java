/*
 * Binds a static int field handle, CALLBACK_AVAILABLE, against ConnectivityManager through
 * MirrorBinder.init when TYPE is initialized.
 */
package core;

import android.net.ConnectivityManager;
import o.MirrorBinder;
import o.StaticIntFieldRef;

public class ConnectivityManagerMirror {
    public static Class<?> TYPE = MirrorBinder.init(ConnectivityManagerMirror.class, ConnectivityManager.class);
    public static StaticIntFieldRef CALLBACK_AVAILABLE;
}
