package o;

public class MountServiceRef {
    public static Class<?> TYPE = MirrorBinder.init(MountServiceRef.class, "android.os.storage.IMountService");

    public static class Activity {
        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<android.os.IInterface> asInterface;
        public static Class<?> TYPE = MirrorBinder.init(Activity.class, "android.os.storage.IMountService$Stub");
    }
}
