/*
 * Declares reflective handles for the hidden android.content.res.CompatibilityInfo class.
 * MirrorBinder.init receives this class and that class name when TYPE is initialized.
 */
package core;

import android.content.pm.ApplicationInfo;
import o.MirrorBinder;
import o.ConstructorRef;
import o.StaticFieldRef;
import o.ParamTypes;

public class CompatibilityInfoMirror {
    public static StaticFieldRef<Object> DEFAULT_COMPATIBILITY_INFO;
    @ParamTypes({ApplicationInfo.class, int.class, int.class, boolean.class})
    public static ConstructorRef ctor;
    /**
     * Takes the same four leading parameter types as ctor plus a trailing int, which selects a
     * five-argument constructor.
     */
    @ParamTypes({ApplicationInfo.class, int.class, int.class, boolean.class, int.class})
    public static ConstructorRef ctorLG;
    public static Class<?> TYPE = MirrorBinder.init(CompatibilityInfoMirror.class, "android.content.res.CompatibilityInfo");
}
