package o;

import android.content.pm.ApplicationInfo;

/**
 * Fields are never assigned in this class. TYPE is set once at class load through
 * MirrorBinder.init, with ApplicationInfo as the target class.
 */
public class ApplicationInfoPathsRef {
    public static KeyStoreCertificateSource<String[]> splitClassLoaderNames;
    public static KeyStoreCertificateSource<String[]> splitPublicSourceDirs;
    public static KeyStoreCertificateSource<String[]> splitSourceDirs;
    public static Class<?> TYPE = MirrorBinder.init(ApplicationInfoPathsRef.class, ApplicationInfo.class);
    public static KeyStoreCertificateSource<String> nativeLibraryRootDir;
    /**
     * Its holder type differs from the String-typed neighbours, so it cannot be read the same way.
     */
    public static DirectoryCertificateSource nativeLibraryRootRequiresIsa;
    public static KeyStoreCertificateSource<String> primaryCpuAbi;
    public static KeyStoreCertificateSource<String> scanPublicSourceDir;
    public static KeyStoreCertificateSource<String> scanSourceDir;
    public static KeyStoreCertificateSource<String> secondaryCpuAbi;
    public static KeyStoreCertificateSource<String> secondaryNativeLibraryDir;
    public static KeyStoreCertificateSource<Integer> versionCode;

}
