package app;

import android.os.Bundle;
import android.os.IBinder;
import o.MirrorBinder;
import o.MethodRef;
import o.PinSet;

// Static fields are bound by name to members of android.os.Bundle.
public class BundleRef {
    public static Class<?> TYPE = MirrorBinder.init(BundleRef.class, Bundle.class);
    @PinSet(boolean.class)
    public static MethodRef<Void> setDefusable;
    @PinSet({String.class, IBinder.class})
    public static MethodRef<Void> putIBinder;
    @PinSet(String.class)
    public static MethodRef<IBinder> getIBinder;
}
