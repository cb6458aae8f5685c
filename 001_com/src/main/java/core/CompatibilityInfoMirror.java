package core;

import android.content.pm.ApplicationInfo;
import o.MirrorBinder;
import o.ConstructorRef;
import o.NetworkSecurityConfigProvider;
import o.PinSet;

public class CompatibilityInfoMirror {
    public static NetworkSecurityConfigProvider<Object> DEFAULT_COMPATIBILITY_INFO;
    @PinSet({ApplicationInfo.class, int.class, int.class, boolean.class})
    public static ConstructorRef ctor;
    /**
     * ctorLG matches a constructor with the same four parameters as ctor plus one trailing int.
     */
    @PinSet({ApplicationInfo.class, int.class, int.class, boolean.class, int.class})
    public static ConstructorRef ctorLG;
    public static Class<?> TYPE = MirrorBinder.init(CompatibilityInfoMirror.class, "android.content.res.CompatibilityInfo");
}
