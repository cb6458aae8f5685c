package installer;

import android.content.pm.IPackageInstallerSession;
import android.os.Handler;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Binder-facing installer session; each assert helper throws a differently typed exception
 * depending on which lifecycle rule fails.
 */
public class InstallerSession extends IPackageInstallerSession.Stub {
    // Counters that only steer the obfuscated control flow.
    private static int checkSeed;
    static final String APP_METADATA = "app.metadata";
    private static int flowState;
    private static int checkState;
    private static int flowSeed;
    /**
     * Atomic so that concurrent open() calls agree on which one moved the count from zero; it is
     * read without holding lock.
     */
    private final AtomicInteger openCount;
    /**
     * Guards the one-time preparation in open().
     */
    private final Object lock;
    private boolean prepared;
    private boolean sealed;
    private boolean destroyed;
    private boolean committed;
    private final SessionEvents.Listener callback;
    private final Handler handler;
    final String packageName;
    final int sessionId;
    final File stageDir;

    /**
     * Reports the user's answer to the permission prompt; only a sealed session may receive it.
     */
    void onPermissionsResult(boolean accepted) {
        int seed = checkSeed;
        int shifted = (seed ^ 9 | seed & 9) << 1;
        int negated = -(seed & ~9 | ~seed & 9);
        int sum = (shifted ^ negated) + ((shifted & negated) << 1);
        checkState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }

        int step = flowSeed + 84 - 1;
        flowState = step % 128;
        // An unsealed session throws SecurityException before either outcome runs, so nothing is
        // posted or abandoned.
        if (sealed) {
            int value = flowSeed;
            flowState = ((value & 0x35) + (value | 0x35)) % 128;
        } else {
            int value = flowState;
            flowSeed = ((value ^ 0x71) + ((value & 0x71) << 1)) % 128;
            throw new SecurityException("Must be sealed to accept permissions");
        }

        step = flowSeed + 31;
        flowState = step % 128;
        int mixed;
        int modulus;
        if (step % 2 == 0) {
            mixed = (seed | 0x64) >> (seed & 0xb | seed ^ 0xb);
            modulus = 18376;
        } else {
            int low = seed & 0x43;
            mixed = (seed ^ 0x43 | low) + low;
            modulus = 128;
        }
        checkState = mixed % modulus;
        if (mixed % 2 == 0) {
            step = flowState + 105;
            flowSeed = step % 128;
            int value = flowSeed;
            flowState = ((value & 0x71) + (value | 0x71)) % 128;
            throw null;
        }
        step = flowState + 73;
        flowSeed = step % 128;

        int value = flowState;
        step = (value & 0x59) + (value | 0x59);
        flowSeed = step % 128;
        if (step % 2 != 0) {
            // Deliberately faults on this path.
            int length = ((Object[]) null).length;
        }

        // Acceptance only posts message 0 to the handler; the work happens later on the handler's
        // thread, not in this call.
        if (accepted) {
            handler.obtainMessage(0).sendToTarget();
            int current = checkSeed;
            value = flowState;
            step = (value & 0x49) + (value | 0x49);
            flowSeed = step % 128;
            int low = current & 0x25;
            int high = current ^ 0x25 | low;
            checkState = ((low & high) + (high | low)) % 128;
            step = flowState + 109;
            flowSeed = step % 128;
        } else {
            value = flowSeed;
            step = ((value | 0x4f) << 1) - (value ^ 0x4f);
            flowState = step % 128;
            // The session is abandoned before the result is dispatched, so listeners of the -115
            // result see it already abandoned.
            abandonSession();
            dispatchResult(-115, "User rejected permissions", null);
            int previous = checkState;
            value = flowSeed;
            step = (value & 0x71) + (value | 0x71);
            flowState = step % 128;
            checkSeed = (previous + 81) % 128;
        }

        int state = checkState;
        checkSeed = ((state ^ 0x6f) + ((state & 0x6f) << 1)) % 128;
        step = flowSeed + 49;
        flowState = step % 128;
    }

    /**
     * Marks the session active and prepares it on first use.
     */
    public void open() throws IOException {
        // Only the call that moves the count from zero reports the active change; this runs before
        // the lock is taken, so it can precede preparation.
        if (openCount.getAndIncrement() == 0) {
            callback.onActiveChanged(this, true);
        }
        // Preparation runs at most once, even with concurrent callers.
        synchronized (lock) {
            if (!prepared) {
                // Without a stage directory the session cannot be prepared; prepared stays false,
                // so a later open() retries the same check.
                if (stageDir == null) {
                    throw new IllegalArgumentException("Exactly one of stageDir or stageCid stage must be set");
                }
                // Set before onPrepared so that a callback reaching back into the session sees it
                // as prepared.
                prepared = true;
                callback.onPrepared(this);
            }
        }
    }

    /**
     * Joins the messages of the throwable and each cause, e.g. "write failed" caused by "disk
     * full" gives "write failed: disk full".
     */
    public static String getCompleteMessage(Throwable e) {
        StringBuilder builder = new StringBuilder();
        String message = e.getMessage();
        int value = flowState;
        int step = (value ^ 0x35) + ((value & 0x35) << 1);
        flowSeed = step % 128;
        // A null message is appended as the text "null".
        builder.append(message);
        int state = checkState;
        int low = state & 0xd;
        checkSeed = (low - ~-(-(state ^ 0xd | low)) - 1) % 128;
        // Append the message of every cause in the chain.
        while (true) {
            // The chain ends when getCause() returns null.
            e = e.getCause();
            if (e == null) {
                break;
            }
            step = flowSeed + 19;
            flowState = step % 128;
            value = flowSeed;
            step = (value & 0x55) + (value | 0x55);
            flowState = step % 128;

            state = checkState;
            int next = (state & 0x64) + (state | 0x64) - 1;
            value = flowState;
            step = ((value | 0x29) << 1) - (value ^ 0x29);
            flowSeed = step % 128;
            checkSeed = next % 128;
            boolean odd = next % 2 != 0;
            if (odd) {
                value = flowState;
                step = (value ^ 0x43) + ((value & 0x43) << 1);
                flowSeed = step % 128;
            }
            builder.append(": ");
            builder.append(e.getMessage());
            if (odd) {
                // Deliberately faults on this path.
                int fault = 64 / 0;
                value = flowSeed;
                step = (value ^ 0x19) + ((value & 0x19) << 1);
                flowState = step % 128;
                value = flowSeed;
                step = (value & 3) + (value | 3);
                flowState = step % 128;
            }
        }
        step = flowSeed + 70 - 1;
        flowState = step % 128;
        boolean oddStep = step % 2 != 0;
        String result = builder.toString();
        int seed = checkSeed;
        checkState = (oddStep ? (seed ^ 0x33) + ((seed & 0x33) << 1) : seed >>> 35) % 128;
        return result;
    }

    /**
     * Used by operations that are not allowed once committed; the cookie names the operation in
     * the exception text.
     */
    private void assertPreparedAndNotCommitted(String cookie) {
        int step = flowSeed + 118 - 1;
        flowState = step % 128;
        int next = (checkSeed + 31) % 128;
        int value = flowSeed;
        step = (value & 0x39) + (value | 0x39);
        flowState = step % 128;
        checkState = next;
        assertPreparedAndNotDestroyed(cookie);
        // Checked only after the prepared and destroyed checks pass, so an unprepared session
        // reports that first.
        if (committed) {
            throw new SecurityException(cookie + " not allowed after commit");
        }

        step = flowSeed + 125;
        flowState = step % 128;
        int seed = checkSeed;
        int mixed = ((seed ^ 0x41 | seed & 0x41) << 1) - (~seed & 0x41 | seed & ~0x41);
        value = flowSeed;
        step = (value ^ 0x11) + ((value & 0x11) << 1);
        flowState = step % 128;
        boolean passed;
        if (step % 2 != 0) {
            checkState = mixed % 128;
            passed = mixed % 2 != 0;
        } else {
            checkState = mixed >> 14339;
            mixed += 4;
            passed = mixed != 0;
        }
        if (!passed) {
            step = flowSeed + 83;
            flowState = step % 128;
            throw null;
        }
        value = flowSeed;
        step = (value & 0x51) + (value | 0x51);
        flowState = step % 128;
        if (step % 2 == 0) {
            // Deliberately faults on this path.
            int fault = 88 / 0;
        }
    }

    /**
     * Requires open() to have prepared the session; cookie prefixes the exception message, e.g.
     * "write before prepared".
     */
    private void assertPreparedAndNotDestroyed(String cookie) {
        int value = flowSeed;
        int step = ((value | 0x7d) << 1) - (value ^ 0x7d);
        flowState = step % 128;
        int seed = checkSeed;
        int mixed;
        if (step % 2 != 0) {
            int shifted = seed + 73 - 1;
            mixed = ((shifted | 0xffffffff) << 1) - ~shifted;
        } else {
            int shifted = seed >> 114;
            mixed = (shifted & 1) + (shifted | 1);
        }
        step = flowSeed + 78 - 1;
        flowState = step % 128;
        if (step % 2 != 0) {
            checkState = mixed % 128;
        } else {
            checkState = mixed << 22348;
        }
        // An unprepared session gets IllegalStateException, unlike the SecurityException used for
        // destroyed or committed ones.
        if (!prepared) {
            throw new IllegalStateException(cookie + " before prepared");
        }

        value = flowState;
        step = (value ^ 0x29) + ((value & 0x29) << 1);
        flowSeed = step % 128;
        int sum = (seed & 0x3d) + (seed | 0x3d);
        checkState = sum % 128;
        value = flowSeed;
        step = (value ^ 7) + ((value & 7) << 1);
        flowState = step % 128;
        boolean diverted = step % 2 == 0 ? sum * 2 == 0 : sum % 2 == 0;
        if (diverted) {
            value = flowSeed;
            step = ((value | 0x13) << 1) - (value ^ 0x13);
            flowState = step % 128;
            throw null;
        }
        value = flowState;
        step = (value & 0x5b) + (value | 0x5b);
        flowSeed = step % 128;

        // Destruction is checked after preparation, so a destroyed session that was never prepared
        // reports "before prepared".
        if (destroyed) {
            throw new SecurityException(cookie + " not allowed after destruction");
        }
        step = flowSeed + 53;
        flowState = step % 128;
        seed += 48;
        checkState = ((seed & ~0) + (seed | 0xffffffff)) % 128;
        value = flowSeed;
        step = (value ^ 0x77) + ((value & 0x77) << 1);
        flowState = step % 128;
    }
}
