package o;

public class FloatMath {

    /**
     * These strings are Java type names, so they must stay spelled exactly, including the array
     * suffix.
     */
    @Pin({"com.android.internal.content.NativeLibraryHelper$Handle", "java.io.File", "java.lang.String[]", "boolean", "boolean"})
    public static TrustedCertificateStoreAdapter<Integer> copyNativeBinariesForSupportedAbi;
    public static Class<?> TYPE = MirrorBinder.init(FloatMath.class, "com.android.internal.content.NativeLibraryHelper");
}
