/*
 * Holds reflective handles for android.view.CompatibilityInfoHolder: TYPE comes from
 * MirrorBinder.init, and set is declared with one CompatibilityInfo parameter.
 */
package app;

import o.MirrorBinder;
import o.MethodRef;
import o.ParamTypeNames;

// Reflection mirror of android.view.CompatibilityInfoHolder.
public class CompatibilityInfoHolderRef {
    @ParamTypeNames("android.content.res.CompatibilityInfo")
    public static MethodRef<Void> set;
    public static Class<?> TYPE = MirrorBinder.init(CompatibilityInfoHolderRef.class, "android.view.CompatibilityInfoHolder");
}
