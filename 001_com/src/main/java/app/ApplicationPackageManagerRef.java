package app;

import o.CertificatesEntryRef;
import o.KeyStoreCertificateSource;
import o.KeyStoreConfigSource;
import o.TrustedCertificateStoreAdapter;

/**
 * Mirror of the hidden ApplicationPackageManager class, which is found by name because it is not
 * public API.
 */
public class ApplicationPackageManagerRef {

    public static Class TYPE = CertificatesEntryRef.init(ApplicationPackageManagerRef.class, "android.app.ApplicationPackageManager");

    public static TrustedCertificateStoreAdapter disableGetPackagesForUidCache;

    public static KeyStoreConfigSource getPermissionManager;

    public static KeyStoreCertificateSource mPermissionManager;

}
