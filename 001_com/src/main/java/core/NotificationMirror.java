package core;

import android.app.Notification;
import android.graphics.drawable.Icon;
import o.CertificatesEntryRef;
import o.KeyStoreCertificateSource;

public class NotificationMirror {
    /**
     * The field references below are typed against android.app.Notification via CertificatesEntryRef.init.
     */
    public static Class<?> TYPE = CertificatesEntryRef.init(NotificationMirror.class, Notification.class);
    public static KeyStoreCertificateSource<Icon> mLargeIcon;
    public static KeyStoreCertificateSource<Icon> mSmallIcon;
}
