/*
 * Reflection mirror for the hidden IBatteryStats interface; TYPE holds the result of
 * MirrorBinder.init for that name, and Stub.asInterface describes the static method taking one
 * IBinder.
 */
package common;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorBinder;
import o.ParamTypes;
import o.StaticMethodRef;

public class BatteryStatsRef {
    public static Class<?> TYPE = MirrorBinder.init(BatteryStatsRef.class, "com.android.internal.app.IBatteryStats");

    public static class Stub {
        public static Class<?> TYPE = MirrorBinder.init(Stub.class, "com.android.internal.app.IBatteryStats$Stub");

        @ParamTypes({IBinder.class})
        public static StaticMethodRef<IInterface> asInterface;
    }
}
