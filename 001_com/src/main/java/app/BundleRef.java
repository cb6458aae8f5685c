/*
 * Exposes reflective handles on android.os.Bundle: TYPE is set by MirrorBinder.init when the class
 * loads, and each MethodRef field's @ParamTypes lists the argument types of the Bundle method it
 * refers to.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import o.MirrorBinder;
import o.MethodRef;
import o.ParamTypes;

// Static fields are bound by name to members of android.os.Bundle.
public class BundleRef {
    public static Class<?> TYPE = MirrorBinder.init(BundleRef.class, Bundle.class);
    @ParamTypes(boolean.class)
    public static MethodRef<Void> setDefusable;
    @ParamTypes({String.class, IBinder.class})
    public static MethodRef<Void> putIBinder;
    @ParamTypes(String.class)
    public static MethodRef<IBinder> getIBinder;
}
