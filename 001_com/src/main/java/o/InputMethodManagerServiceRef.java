package o;

public class InputMethodManagerServiceRef {
    /**
     * Binds this holder to the hidden input method manager interface by its class name.
     */
    public static Class<?> TYPE = MirrorBinder.init(InputMethodManagerServiceRef.class, "com.android.internal.view.IInputMethodManager");

    public static class Application {
        /**
         * The annotation lists the parameter types of the matched method, here a single IBinder.
         */
        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<android.os.IInterface> asInterface;
        public static Class<?> TYPE = MirrorBinder.init(InputMethodManagerServiceRef.Application.class, "com.android.internal.view.IInputMethodManager$Stub");
    }
}
