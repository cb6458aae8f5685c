package o;

public class LoadedApkMirror {
    /**
     * Refs here are bound to android.app.LoadedApk by MirrorClass.init.
     */
    public static Class<?> Class = MirrorClass.init(LoadedApkMirror.class, "android.app.LoadedApk");
    public static FieldRef<Object> mCompatibilityInfo;
}
