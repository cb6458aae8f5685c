package app;

// Reflection mirror of android.ddm.DdmHandleAppName.
public class DdmHandleAppNameRef {
    public static Class TYPE = RefClass.init(DdmHandleAppNameRef.class, "android.ddm.DdmHandleAppName");
    /**
     * Static method taking one String and returning nothing.
     */
    @MethodParams(String.class)
    public static RefStaticMethod<Void> setAppName;
}
