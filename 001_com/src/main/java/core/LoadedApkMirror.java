package core;

import android.app.AppComponentFactory;

/**
 * Reflection mirror of android.app.LoadedApk.
 */
public class LoadedApkMirror {
    public static Class<?> Class =
            MirrorLoader.init(LoadedApkMirror.class,
                    "android.app.LoadedApk");

    /**
     * AppComponentFactory exists only from API 28, so this field is typed accordingly.
     */
    public static FieldMirror<AppComponentFactory> mAppComponentFactory;
}
