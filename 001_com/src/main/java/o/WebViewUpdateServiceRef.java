package o;

// Field names are matched by reflection against android.webkit.IWebViewUpdateService.
public class WebViewUpdateServiceRef {
    public static Class<?> TYPE = MirrorBinder.init(WebViewUpdateServiceRef.class, "android.webkit.IWebViewUpdateService");
    public static MethodRef<Object> waitForAndGetProvider;
    /**
     * Declared as a raw type, unlike the Object-typed field above.
     */
    public static MethodRef getCurrentWebViewPackageName;
}
