package core;

public class DisplayAdjustmentsMirror {
    public static Class<?> Class;
    /**
     * The parameter is given by name because CompatibilityInfo is a hidden class and cannot be
     * written as a class literal.
     */
    @MirrorParamNames("android.content.res.CompatibilityInfo")
    public static MirrorMethod<Void> setCompatibilityInfo;

    static {
        String canonicalName = "android.view.DisplayAdjustments";
        Class = MirrorLoader.init(DisplayAdjustmentsMirror.class, canonicalName);
    }
}
