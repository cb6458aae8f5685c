package o;

public class InputMethodManagerRef {
    /**
     * Binds by Class object rather than by name, since InputMethodManager is a public SDK class.
     */
    public static Class<?> TYPE = MirrorBinder.init(InputMethodManagerRef.class, android.view.inputmethod.InputMethodManager.class);
    public static FieldRef<android.os.IInterface> mService;
}
