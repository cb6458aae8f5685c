package app;

/**
 * Mirror of the hidden ApplicationPackageManager class, which is found by name because it is not
 * public API.
 */
public class ApplicationPackageManagerRef {

    public static Class TYPE = RefClass.init(ApplicationPackageManagerRef.class, "android.app.ApplicationPackageManager");

    public static RefStaticMethod disableGetPackagesForUidCache;

    public static RefMethod getPermissionManager;

    public static RefField mPermissionManager;

}
