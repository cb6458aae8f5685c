/*
 * Mirrors android.app.LoadedApk through MirrorBinder, declaring its mDisplayAdjustments field as
 * an untyped Object reference.
 */
package common;

import o.MirrorBinder;
import o.FieldRef;

public class LoadedApkRef {
    public static Class<?> Class = MirrorBinder.init(LoadedApkRef.class, "android.app.LoadedApk");

    public static FieldRef<Object> mDisplayAdjustments;
}
