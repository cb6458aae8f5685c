package app;

import android.content.Intent;
import android.os.IBinder;
import o.MirrorBinder;
import o.MethodRef;
import o.ParamTypes;

/**
 * Handle on android.app.IActivityManager's finishActivity; the ParamTypes types must match that
 * method's parameters in order.
 */
public class ActivityManagerRef {
    public static Class<?> TYPE = MirrorBinder.init(ActivityManagerRef.class, "android.app.IActivityManager");
    @ParamTypes({ IBinder.class, int.class, Intent.class, boolean.class })
    public static MethodRef<Boolean> finishActivity;
}
