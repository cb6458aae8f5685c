package internal;

import android.os.IBinder;

import o.MirrorBinder;
import o.FieldRef;

/**
 * Mirror of android.app.Activity's token, which the activity manager knows an activity by.
 */
public class TokenRegistry {
    public static Class<?> TYPE = MirrorBinder.init(TokenRegistry.class, "android.app.Activity");

    public static FieldRef<IBinder> mToken;
}
