/*
 * Holds the reflective handle for android.app.ActivityThread and its performNewIntents method ref,
 * typed as IBinder, List and boolean.
 */
package o;

public class ActivityThreadMirror {
    public static Class<?> Class = MirrorBinder.init(ActivityThreadMirror.class, "android.app.ActivityThread");
    @ParamTypes({android.os.IBinder.class, java.util.List.class, boolean.class})
    public static MethodRef<Void> performNewIntents;
}
