package core;

import android.content.pm.ApplicationInfo;
import o.MirrorBinder;
import o.KeyStoreCertificateSource;

public class ApplicationInfoMirror {
    public static Class<?> TYPE;
    public static KeyStoreCertificateSource<Integer> networkSecurityConfigRes;
    public static KeyStoreCertificateSource<String> credentialProtectedDataDir;
    public static KeyStoreCertificateSource<String> deviceProtectedDataDir;
    /**
     * Both the "Protected" and "Encrypted" spellings are listed, one field for each name the
     * framework class may use.
     */
    public static KeyStoreCertificateSource<String> deviceEncryptedDataDir;
    public static KeyStoreCertificateSource<String> credentialEncryptedDataDir;

    static {
        TYPE = MirrorBinder.init(ApplicationInfoMirror.class, ApplicationInfo.class);
    }
}
