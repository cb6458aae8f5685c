package o;

/**
 * What a process of the space uses right now: memory, threads and how long it has run.
 */
public final class ProcessUsage {
    public int pid;
    public long uptimeMillis;
    public long totalPssKb;
    public long javaHeapUsedBytes;
    public int threadCount;
}
