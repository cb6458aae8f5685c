package common;

import android.os.IBinder;
import android.os.IInterface;

public class BatteryStatsRef {
    /**
     * Named by string because the interface is absent from the public SDK.
     */
    public static Class<?> TYPE = RefClass.init(BatteryStatsRef.class, "com.android.internal.app.IBatteryStats");

    public static class Stub {
        /**
         * "$Stub" is the binary name of the nested Stub class.
         */
        public static Class<?> TYPE = RefClass.init(Stub.class, "com.android.internal.app.IBatteryStats$Stub");

        @MethodParams({IBinder.class})
        public static RefStaticMethod<IInterface> asInterface;
    }
}
