package app;

// Reflection mirror of android.view.CompatibilityInfoHolder.
public class CompatibilityInfoHolderRef {
    /**
     * The parameter type is named by a string rather than a Class literal.
     */
    @MethodReflectParams("android.content.res.CompatibilityInfo")
    public static RefMethod<Void> set;
    public static Class<?> TYPE = RefClass.init(CompatibilityInfoHolderRef.class, "android.view.CompatibilityInfoHolder");
}
