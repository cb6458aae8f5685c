package o;

public class ActivityManagerFinishModeRef {
    /**
     * Binds this holder to the hidden activity manager interface by its class name.
     */
    public static Class<?> TYPE = MirrorBinder.init(ActivityManagerFinishModeRef.class, "android.app.IActivityManager");
    /**
     * Parameter types, in order, of the finishActivity overload to match.
     */
    @ParamTypes({android.os.IBinder.class, int.class, android.content.Intent.class, int.class})
    public static MethodRef<Boolean> finishActivity;
}
