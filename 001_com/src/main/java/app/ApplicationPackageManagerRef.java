package app;

import o.MirrorBinder;
import o.KeyStoreCertificateSource;
import o.KeyStoreConfigSource;
import o.TrustedCertificateStoreAdapter;

/**
 * Mirror of the hidden ApplicationPackageManager class, which is found by name because it is not
 * public API.
 */
public class ApplicationPackageManagerRef {

    public static Class TYPE = MirrorBinder.init(ApplicationPackageManagerRef.class, "android.app.ApplicationPackageManager");

    public static TrustedCertificateStoreAdapter disableGetPackagesForUidCache;

    public static KeyStoreConfigSource getPermissionManager;

    public static KeyStoreCertificateSource mPermissionManager;

}
