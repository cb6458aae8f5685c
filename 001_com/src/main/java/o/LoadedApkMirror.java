package o;

public class LoadedApkMirror {
    /**
     * Refs here are bound to android.app.LoadedApk by CertificatesEntryRef.init.
     */
    public static Class<?> Class = CertificatesEntryRef.init(LoadedApkMirror.class, "android.app.LoadedApk");
    public static KeyStoreCertificateSource<Object> mCompatibilityInfo;
}
