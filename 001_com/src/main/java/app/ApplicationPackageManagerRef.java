/*
 * Reflective handles to a static method, an instance method and a field of
 * android.app.ApplicationPackageManager, bound through MirrorBinder.init.
 */
package app;

import o.MirrorBinder;
import o.FieldRef;
import o.MethodRef;
import o.StaticMethodRef;

public class ApplicationPackageManagerRef {

    public static Class TYPE = MirrorBinder.init(ApplicationPackageManagerRef.class, "android.app.ApplicationPackageManager");

    public static StaticMethodRef disableGetPackagesForUidCache;

    public static MethodRef getPermissionManager;

    public static FieldRef mPermissionManager;

}
