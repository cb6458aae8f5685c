/*
 * Finds a calling stack frame by passing a fresh Exception's trace and the simple name of ApiEntry
 * or ApiManager to StackTraces.findCaller.
 */
package core;

public final class CallerLocator {
    @abi
    public final StackTraceElement entryCaller() {
        return StackTraces.findCaller(new Exception(), ApiEntry.class.getSimpleName());
    }

    @abi
    public final StackTraceElement managerCaller() {
        return StackTraces.findCaller(new Exception(), ApiManager.class.getSimpleName());
    }
}
