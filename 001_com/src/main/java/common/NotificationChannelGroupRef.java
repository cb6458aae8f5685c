package common;

import android.app.NotificationChannelGroup;
import o.CertificatesEntryRef;
import o.KeyStoreCertificateSource;

public class NotificationChannelGroupRef {
    /**
     * A class literal works here because NotificationChannelGroup is a public SDK class; only its
     * mId field is hidden.
     */
    public static Class<?> TYPE = CertificatesEntryRef.init(NotificationChannelGroupRef.class, NotificationChannelGroup.class);

    public static KeyStoreCertificateSource<String> mId;
}
