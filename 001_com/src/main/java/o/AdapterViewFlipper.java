package o;

import android.os.Debug;
import android.os.Process;
import android.os.SystemClock;

/**
 * Collects the runtime figures of the current process.
 */
public final class AdapterViewFlipper {
    private AdapterViewFlipper() {
    }

    public static CellularBatteryStats setDefaultImpl() {
        CellularBatteryStats stats = new CellularBatteryStats();
        stats.pid = Process.myPid();
        stats.uptimeMillis = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
        stats.totalPssKb = Debug.getPss();
        Runtime runtime = Runtime.getRuntime();
        stats.javaHeapUsedBytes = runtime.totalMemory() - runtime.freeMemory();
        stats.threadCount = Thread.activeCount();
        return stats;
    }
}
