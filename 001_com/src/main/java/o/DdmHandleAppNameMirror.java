/*
 * Exposes android.ddm.DdmHandleAppName and its static setAppName ref, typed as String and int.
 */
package o;

public class DdmHandleAppNameMirror {
    public static Class Class = MirrorBinder.init(DdmHandleAppNameMirror.class, "android.ddm.DdmHandleAppName");
    @ParamTypes({String.class, int.class})
    public static StaticMethodRef<Void> setAppName;
}
