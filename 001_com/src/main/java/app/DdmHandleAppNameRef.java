/*
 * Exposes reflective handles for android.ddm.DdmHandleAppName: TYPE from MirrorBinder.init, and
 * setAppName, a static method declared with one String parameter.
 */
package app;

import o.MirrorBinder;
import o.ParamTypes;
import o.StaticMethodRef;

// Reflection mirror of android.ddm.DdmHandleAppName.
public class DdmHandleAppNameRef {
    public static Class TYPE = MirrorBinder.init(DdmHandleAppNameRef.class, "android.ddm.DdmHandleAppName");
    @ParamTypes(String.class)
    public static StaticMethodRef<Void> setAppName;
}
