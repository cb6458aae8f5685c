package o;

/**
 * Common type of GpsBatteryStats and ZygoteProcess.
 */
public interface UEventObserver {
}
