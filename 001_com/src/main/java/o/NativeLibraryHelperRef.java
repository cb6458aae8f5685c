package o;

public class NativeLibraryHelperRef {

    /**
     * These strings are Java type names, so they must stay spelled exactly, including the array
     * suffix.
     */
    @ParamTypeNames({"com.android.internal.content.NativeLibraryHelper$Handle", "java.io.File", "java.lang.String[]", "boolean", "boolean"})
    public static StaticMethodRef<Integer> copyNativeBinariesForSupportedAbi;
    public static Class<?> TYPE = MirrorBinder.init(NativeLibraryHelperRef.class, "com.android.internal.content.NativeLibraryHelper");
}
