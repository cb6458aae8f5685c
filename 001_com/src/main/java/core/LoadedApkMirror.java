/*
 * Declares a reflection mirror for android.app.LoadedApk that exposes its mAppComponentFactory
 * field through a typed FieldRef.
 */
package core;

import android.app.AppComponentFactory;
import o.MirrorBinder;
import o.FieldRef;

/**
 * Reflection mirror of android.app.LoadedApk.
 */
public class LoadedApkMirror {
    /**
     * Holds whatever MirrorBinder.init returns for this mirror class and the name
     * android.app.LoadedApk, and is evaluated when the class is initialized.
     */
    public static Class<?> Class =
            MirrorBinder.init(LoadedApkMirror.class,
                    "android.app.LoadedApk");

    public static FieldRef<AppComponentFactory> mAppComponentFactory;
}
