package o;

/**
 * Holds reflective refs bound by MirrorBinder.init to android.permission.IPermissionManager and its
 * Stub.
 */
public class PermissionManagerRef {
    public static Class TYPE = MirrorBinder.init(PermissionManagerRef.class, "android.permission.IPermissionManager");

    public static class Stub {
        public static Class TYPE = MirrorBinder.init(Stub.class, "android.permission.IPermissionManager$Stub");
        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<android.os.IInterface> asInterface;
    }
}
