/*
 * Exposes reflective handles for android.view.HardwareRenderer: TYPE from MirrorBinder.init, and
 * setupDiskCache, a static method declared with one File parameter.
 */
package app;

import o.MirrorBinder;
import o.ParamTypes;
import o.StaticMethodRef;

// Reflection mirror of android.view.HardwareRenderer.
public class HardwareRendererRef {
    public static Class<?> TYPE = MirrorBinder.init(HardwareRendererRef.class, "android.view.HardwareRenderer");
    @ParamTypes(java.io.File.class)
    public static StaticMethodRef<Void> setupDiskCache;
}
