package o;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/** Handle on the hidden capabilities field of android.net.NetworkRequest. */
public class ImageSpan {
    public static Class<?> TYPE = MirrorBinder.init(ImageSpan.class, NetworkRequest.class);

    public static KeyStoreCertificateSource<NetworkCapabilities> networkCapabilities;
}
