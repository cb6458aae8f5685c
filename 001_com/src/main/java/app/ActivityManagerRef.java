package app;

import android.content.Intent;
import android.os.IBinder;

/**
 * Handle on android.app.IActivityManager's finishActivity; the MethodParams types must match that
 * method's parameters in order.
 */
public class ActivityManagerRef {
    public static Class<?> TYPE = RefClass.init(ActivityManagerRef.class, "android.app.IActivityManager");
    @MethodParams({ IBinder.class, int.class, Intent.class, boolean.class })
    public static RefMethod<Boolean> finishActivity;
}
