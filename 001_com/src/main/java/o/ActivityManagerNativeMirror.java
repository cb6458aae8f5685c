package o;

public class ActivityManagerNativeMirror {
    public static StaticFieldRef<Object> gDefault;
    /**
     * Evaluated once, during static initialization of this class.
     */
    public static Class<?> TYPE = MirrorBinder.init(ActivityManagerNativeMirror.class, "android.app.ActivityManagerNative");
    public static StaticMethodRef<android.os.IInterface> getDefault;
}
