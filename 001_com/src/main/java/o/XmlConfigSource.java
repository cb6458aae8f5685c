package o;

public class XmlConfigSource {
    public static StaticFieldRef<Object> gDefault;
    /**
     * Evaluated once, during static initialization of this class.
     */
    public static Class<?> TYPE = MirrorBinder.init(XmlConfigSource.class, "android.app.ActivityManagerNative");
    public static TrustedCertificateStoreAdapter<android.os.IInterface> getDefault;
}
