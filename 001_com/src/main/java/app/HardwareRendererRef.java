package app;

// Reflection mirror of android.view.HardwareRenderer.
public class HardwareRendererRef {
    public static Class<?> TYPE = RefClass.init(HardwareRendererRef.class, "android.view.HardwareRenderer");
    /**
     * Static method with one java.io.File parameter and no return value.
     */
    @MethodParams(java.io.File.class)
    public static RefStaticMethod<Void> setupDiskCache;
}
