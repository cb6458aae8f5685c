package o;

public class AppWidgetServiceRef {
    public static Class<?> TYPE = MirrorBinder.init(AppWidgetServiceRef.class, "com.android.internal.appwidget.IAppWidgetService");

    public static class Application {
        /**
         * The nested class resolves the $Stub class; asInterface is tagged with an IBinder
         * parameter.
         */
        public static Class<?> TYPE = MirrorBinder.init(Application.class, "com.android.internal.appwidget.IAppWidgetService$Stub");
        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<android.os.IInterface> asInterface;
    }
}
