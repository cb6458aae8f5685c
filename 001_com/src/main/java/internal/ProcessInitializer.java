/*
 * Runs one-time setup chosen by the kind of the current process. start checks HostEnvironment in a
 * fixed order: server process, then write(), then main process. For the first match it calls
 * finishStep, bindStep (AppProcessSetup.setUp) or connectStep
 * (MainProcessSetup.getInstance().setUp()). A process matching none of these gets no setup but is
 * still marked ready. ready is set only after the chosen step returns without an Exception, so a
 * failed setup is logged and runs again on the next start call. The temp fields are shared static
 * ints that each method advances modulo 128, and they select between branches.
 */
package internal;

import common.LogUtils;
import o.HostEnvironment;

public final class ProcessInitializer {
    private static int tempC = 27;
    private static int tempB;
    private static boolean ready;
    private static int tempA;
    private static int tempD = 1;

    static {
        int i = 0 + 61;
        tempD = i % 128;
        if (i % 2 == 0) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Runs the setup matching the current process type, only once.
    public static void start() {
        // Once ready, later calls return without consulting HostEnvironment.
        if (ready) {
            int i = tempD + 13;
            tempB = i % 128;
            if (i % 2 != 0) {
                try {
                    Object[] array = null;
                    int length = array.length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        try {
            // A process for which several checks hold gets only the step of the first check that
            // holds.
            if (HostEnvironment.isServerProcess()) {
                tempA = (tempC + 87) % 128;
                finishStep();
            } else if (HostEnvironment.write()) {
                int i = tempC + 19;
                tempA = i % 128;
                boolean odd;
                if (i % 2 != 0) {
                    tempB = (tempD + 47) % 128;
                    odd = true;
                } else {
                    i = tempB + 29;
                    tempD = i % 128;
                    odd = false;
                }
                bindStep();
                if (odd) {
                    Object obj = null;
                    obj.hashCode();
                }
            } else if (HostEnvironment.isMainProcess()) {
                int i = tempA + 81;
                tempC = i % 128;
                connectStep();
                if (i % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
            }
            // Reached only when no Exception escaped. Errors are not caught below and propagate to
            // the caller.
            ready = true;
        } catch (Exception e) {
            // Setup failures are only logged: start does not rethrow an Exception, and ready stays
            // false.
            LogUtils.error(e);
        }
    }

    private static void bindStep() {
        int i = tempD + 57;
        tempB = i % 128;
        try {
            tempC = (tempA + 67) % 128;
            // bindStep's catch rethrows unchanged, so an exception from AppProcessSetup.setUp
            // reaches start's handler and leaves ready false.
            AppProcessSetup.setUp();
            tempA = (tempC + 93) % 128;
        } catch (Exception e) {
            throw e;
        }
        i = tempB + 25;
        tempD = i % 128;
    }

    private static void connectStep() {
        int i = tempB + 125;
        tempD = i % 128;
        boolean plain;
        if (i % 2 == 0) {
            i = tempC % 65;
            tempA = 12944 * i;
            plain = i >> 3 == 0;
        } else {
            i = tempC + 91;
            tempA = i % 128;
            plain = i % 2 == 0;
        }
        if (plain) {
            // Both branches make the same setUp call; the counter value only changes which
            // counters are updated around it.
            MainProcessSetup.getInstance().setUp();
        } else {
            i = tempD + 3;
            tempB = i % 128;
            MainProcessSetup.getInstance().setUp();
            int i3 = 82 / 0;
        }
        tempA = (tempC + 121) % 128;
        i = tempB + 49;
        tempD = i % 128;
        if (i % 2 == 0) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * finishStep calls no setup class, so in the server process start's work amounts to advancing
     * the shared counters here.
     */
    private static void finishStep() {
        int i2 = tempC + 5;
        tempA = i2 % 128;
        boolean fail = false;
        if (i2 % 2 != 0) {
            int i3 = tempD + 99;
            tempB = i3 % 128;
            fail = i3 % 2 == 0;
        }
        if (fail) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        i2 = tempD + 21;
        tempB = i2 % 128;
    }
}
