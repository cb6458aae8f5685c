package o;

public class LoadedApkMirror {
    /**
     * Refs here are bound to android.app.LoadedApk by MirrorBinder.init.
     */
    public static Class<?> Class = MirrorBinder.init(LoadedApkMirror.class, "android.app.LoadedApk");
    public static FieldRef<Object> mCompatibilityInfo;
}
