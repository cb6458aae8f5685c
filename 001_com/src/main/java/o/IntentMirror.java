package o;

import android.content.Intent;
import android.os.IBinder;

/** Handles on android.content.Intent's hidden binder extras. */
public class IntentMirror {
    public static Class<?> TYPE = MirrorBinder.init(IntentMirror.class, Intent.class);

    @ParamTypes({String.class, IBinder.class})
    public static MethodRef<Intent> putExtra;

    @ParamTypes({String.class})
    public static MethodRef<IBinder> getIBinderExtra;
}
