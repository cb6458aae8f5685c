package o;

/**
 * Holds reflective refs bound by MirrorBinder.init to android.permission.IPermissionManager and its
 * Stub.
 */
public class PermissionInfo {
    public static Class TYPE = MirrorBinder.init(PermissionInfo.class, "android.permission.IPermissionManager");

    public static class Stub {
        public static Class TYPE = MirrorBinder.init(Stub.class, "android.permission.IPermissionManager$Stub");
        @PinSet(android.os.IBinder.class)
        public static TrustedCertificateStoreAdapter<android.os.IInterface> asInterface;
    }
}
