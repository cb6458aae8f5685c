package o;

import android.net.NetworkCapabilities;

/** Handle on the hidden setSingleUid(int) of android.net.NetworkCapabilities. */
public class NetworkCapabilitiesRef {
    public static Class<?> TYPE = MirrorBinder.init(NetworkCapabilitiesRef.class, NetworkCapabilities.class);

    @ParamTypes({int.class})
    public static MethodRef<Object> setSingleUid;
}
