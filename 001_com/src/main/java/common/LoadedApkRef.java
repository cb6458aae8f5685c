package common;

public class LoadedApkRef {
    /**
     * Named by string because android.app.LoadedApk is a hidden framework class.
     */
    public static Class<?> Class = RefClass.init(LoadedApkRef.class, "android.app.LoadedApk");

    public static RefField<Object> mDisplayAdjustments;
}
