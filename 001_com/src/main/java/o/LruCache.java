package o;

public class LruCache {
    /**
     * Binds this holder to the hidden input method manager interface by its class name.
     */
    public static Class<?> TYPE = MirrorBinder.init(LruCache.class, "com.android.internal.view.IInputMethodManager");

    public static class Application {
        /**
         * The annotation lists the parameter types of the matched method, here a single IBinder.
         */
        @PinSet(android.os.IBinder.class)
        public static TrustedCertificateStoreAdapter<android.os.IInterface> asInterface;
        public static Class<?> TYPE = MirrorBinder.init(LruCache.Application.class, "com.android.internal.view.IInputMethodManager$Stub");
    }
}
