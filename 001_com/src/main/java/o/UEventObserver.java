package o;

/**
 * Common type of ShellCommandResolver and ZygoteProcess.
 */
public interface UEventObserver {
}
