package app;

import android.os.Bundle;
import android.os.IBinder;

// Static fields are bound by name to members of android.os.Bundle.
public class BundleRef {
    public static Class<?> TYPE = MirrorLoader.init(BundleRef.class, Bundle.class);
    @MethodParams(boolean.class)
    public static RefMethod<Void> setDefusable;
    @MethodParams({String.class, IBinder.class})
    public static RefMethod<Void> putIBinder;
    @MethodParams(String.class)
    public static RefMethod<IBinder> getIBinder;
}
