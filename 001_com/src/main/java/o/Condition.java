package o;

// Field names are matched by reflection against android.app.NotificationManager.
public class Condition {
    /**
     * Field names must stay identical to the target members, so renaming one breaks the lookup.
     */
    public static Class<?> TYPE = CertificatesEntryRef.init(Condition.class, "android.app.NotificationManager");
    public static KeyStoreCertificateSource<android.content.Context> mContext;
    public static TrustedCertificateStoreAdapter<android.os.IInterface> getService;
    public static NetworkSecurityConfigProvider<android.os.IInterface> sService;
}
