package o;

import android.os.IInterface;
import android.os.health.SystemHealthManager;

public class SystemHealthManagerRef {
    public static FieldRef<IInterface> mBatteryStats;
    /**
     * SystemHealthManager is the target class. mBatteryStats is typed as IInterface only.
     */
    public static Class<?> TYPE = MirrorBinder.init(SystemHealthManagerRef.class, SystemHealthManager.class);

}
