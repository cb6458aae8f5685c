package common;

import java.util.List;
import o.CertificatesEntryRef;
import o.KeyStoreCertificateSource;

public class ResourceReceiver {
    /**
     * Resolved by name because this class is not on the compile-time classpath.
     */
    public static Class<?> TYPE = CertificatesEntryRef.init(ResourceReceiver.class, "android.rms.resource.ReceiverResource");

    public static KeyStoreCertificateSource<List<String>> mWhiteList;
}
