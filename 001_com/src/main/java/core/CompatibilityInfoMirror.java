package core;

import android.content.pm.ApplicationInfo;

public class CompatibilityInfoMirror {
    public static StaticFieldRef<Object> DEFAULT_COMPATIBILITY_INFO;
    @ParamTypes({ApplicationInfo.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE})
    public static ConstructorRef ctor;
    /**
     * ctorLG matches a constructor with the same four parameters as ctor plus one trailing int.
     */
    @ParamTypes({ApplicationInfo.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Integer.TYPE})
    public static ConstructorRef ctorLG;
    public static Class<?> TYPE = MirrorClass.init(CompatibilityInfoMirror.class, "android.content.res.CompatibilityInfo");
}
