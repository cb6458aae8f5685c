/*
 * Holds a handle to DisplayAdjustments.setCompatibilityInfo, whose parameter type is given only by
 * name, CompatibilityInfo.
 */
package core;

import o.MirrorBinder;
import o.MethodRef;
import o.ParamTypeNames;

public class DisplayAdjustmentsMirror {
    /**
     * Named Class rather than TYPE, unlike the sibling mirrors, so callers read
     * DisplayAdjustmentsMirror.Class.
     */
    public static Class<?> Class;
    @ParamTypeNames("android.content.res.CompatibilityInfo")
    public static MethodRef<Void> setCompatibilityInfo;

    static {
        String canonicalName = "android.view.DisplayAdjustments";
        Class = MirrorBinder.init(DisplayAdjustmentsMirror.class, canonicalName);
    }
}
