package o;

import android.net.NetworkCapabilities;

/** Handle on the hidden setSingleUid(int) of android.net.NetworkCapabilities. */
public class EasyEditSpan {
    public static Class<?> TYPE = MirrorBinder.init(EasyEditSpan.class, NetworkCapabilities.class);

    @PinSet({int.class})
    public static KeyStoreConfigSource<Object> setSingleUid;
}
