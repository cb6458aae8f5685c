/*
 * Exposes reflective handles for android.util.Singleton: TYPE from MirrorBinder.init, its get
 * method and its mInstance field, both typed Object.
 */
package app;

import o.MirrorBinder;
import o.FieldRef;
import o.MethodRef;

// Reflection mirror of android.util.Singleton.
public class SingletonRef {
    public static Class<?> TYPE = MirrorBinder.init(SingletonRef.class, "android.util.Singleton");
    public static MethodRef<Object> get;
    public static FieldRef<Object> mInstance;
}
