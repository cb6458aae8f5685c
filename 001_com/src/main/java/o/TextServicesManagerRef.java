package o;

public class TextServicesManagerRef {
    /**
     * Binds this holder to the hidden text services manager interface by its class name.
     */
    public static Class<?> TYPE = MirrorBinder.init(TextServicesManagerRef.class, "com.android.internal.textservice.ITextServicesManager");

    public static class TaskDescription {
        /**
         * Matched by its single IBinder parameter.
         */
        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<android.os.IInterface> asInterface;
        public static Class<?> TYPE = MirrorBinder.init(TextServicesManagerRef.TaskDescription.class, "com.android.internal.textservice.ITextServicesManager$Stub");
    }
}
