package o;

import android.os.IInterface;
import android.os.health.SystemHealthManager;

public class AutoTransition {
    public static KeyStoreCertificateSource<IInterface> mBatteryStats;
    /**
     * SystemHealthManager is the target class. mBatteryStats is typed as IInterface only.
     */
    public static Class<?> TYPE = CertificatesEntryRef.init(AutoTransition.class, SystemHealthManager.class);

}
