package o;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/** Handle on the hidden capabilities field of android.net.NetworkRequest. */
public class NetworkRequestRef {
    public static Class<?> TYPE = MirrorBinder.init(NetworkRequestRef.class, NetworkRequest.class);

    public static FieldRef<NetworkCapabilities> networkCapabilities;
}
