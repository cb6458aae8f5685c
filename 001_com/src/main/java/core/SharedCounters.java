/*
 * Shared static counters and a lock object, with no behavior of their own.
 */
package core;

public class SharedCounters {
    public static int counter;
    public static int lastCounter;
    public static final Object lock = new Object();
}
