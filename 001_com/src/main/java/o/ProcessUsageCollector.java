package o;

import android.os.Debug;
import android.os.Process;
import android.os.SystemClock;

/**
 * Collects the runtime figures of the current process.
 */
public final class ProcessUsageCollector {
    private ProcessUsageCollector() {
    }

    public static ProcessUsage setDefaultImpl() {
        ProcessUsage stats = new ProcessUsage();
        stats.pid = Process.myPid();
        stats.uptimeMillis = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
        stats.totalPssKb = Debug.getPss();
        Runtime runtime = Runtime.getRuntime();
        stats.javaHeapUsedBytes = runtime.totalMemory() - runtime.freeMemory();
        stats.threadCount = Thread.activeCount();
        return stats;
    }
}
