package app;

// Reflection mirror of android.util.Singleton.
public class SingletonRef {
    public static Class<?> TYPE = RefClass.init(SingletonRef.class, "android.util.Singleton");
    /**
     * These mirror Singleton's get() and its mInstance field, which holds the created instance.
     */
    public static RefMethod<Object> get;
    public static RefObject<Object> mInstance;
}
