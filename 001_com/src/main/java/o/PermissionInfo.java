package o;

/**
 * Holds reflective refs bound by MirrorClass.init to android.permission.IPermissionManager and its
 * Stub.
 */
public class PermissionInfo {
    public static Class TYPE = MirrorClass.init(PermissionInfo.class, "android.permission.IPermissionManager");

    public static class Stub {
        public static Class TYPE = MirrorClass.init(Stub.class, "android.permission.IPermissionManager$Stub");
        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<android.os.IInterface> asInterface;
    }
}
