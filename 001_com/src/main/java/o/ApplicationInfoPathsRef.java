package o;

import android.content.pm.ApplicationInfo;

/**
 * Fields are never assigned in this class. TYPE is set once at class load through
 * MirrorBinder.init, with ApplicationInfo as the target class.
 */
public class ApplicationInfoPathsRef {
    public static FieldRef<String[]> splitClassLoaderNames;
    public static FieldRef<String[]> splitPublicSourceDirs;
    public static FieldRef<String[]> splitSourceDirs;
    public static Class<?> TYPE = MirrorBinder.init(ApplicationInfoPathsRef.class, ApplicationInfo.class);
    public static FieldRef<String> nativeLibraryRootDir;
    /**
     * Its holder type differs from the String-typed neighbours, so it cannot be read the same way.
     */
    public static BooleanFieldRef nativeLibraryRootRequiresIsa;
    public static FieldRef<String> primaryCpuAbi;
    public static FieldRef<String> scanPublicSourceDir;
    public static FieldRef<String> scanSourceDir;
    public static FieldRef<String> secondaryCpuAbi;
    public static FieldRef<String> secondaryNativeLibraryDir;
    public static FieldRef<Integer> versionCode;

}
