/*
 * Wraps an object through ObjectWrapper and supplies a local IRecoverySystem binder whose
 * operations never touch recovery. Each Stub method only advances static counters and scratch
 * values shared by all four methods, then returns a fixed or parity-based answer. None of the
 * command, path or listener arguments is read. The counters are static and unsynchronized, so what
 * setupBcb returns depends on the order of earlier calls across the process.
 */
package o;

import android.os.IRecoverySystem;
import android.os.IRecoverySystemProgressListener;
import android.os.RemoteException;

public class RecoverySystemWrapper extends ObjectWrapper {
    private static int seed = 1;
    private static int counter;

    static {
        // Class initialization sets counter to 60, since 1 + 59 = 60 and 60 % 128 = 60.
        int i = 1 + 59;
        try {
            counter = i % 128;
            int parity = i % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    public RecoverySystemWrapper(Object target) {
        super(target);
    }

    // Recovery system binder whose operations do nothing and report failure.
    public static class Stub extends IRecoverySystem.Stub {
        private static int seed;
        private static int result;
        private static int nextCounter;
        private static int counter;

        static {
            // The Stub starts counter and result at 1, while seed and nextCounter keep their
            // default of 0.
            counter = 1;
            result = 1;
            int i = 0 + 45;
            try {
                counter = i % 128;
                int parity = i % 2;
            } catch (Exception e) {
                throw e;
            }
        }

        @Override
        public boolean clearBcb() throws RemoteException {
            int branch;
            try {
                // With nextCounter at 0 the step is 3, so counter becomes 3 and the odd branch
                // runs.
                int step = nextCounter + 3;
                counter = step % 128;
                branch = step % 2 == 0 ? 0 : 1;
            } catch (Exception e) {
                throw e;
            }
            if (branch != 0) {
                int seed = Stub.seed;
                // The second assignment replaces the first; with seed 0, result ends at 25.
                result = (seed + 119) % 128;
                result = (seed + 25) % 128;
            } else {
                try {
                    int seed = Stub.seed;
                    result = seed << 20 << 4939;
                    result = seed + 92 + 3858;
                } catch (Exception e) {
                    throw e;
                }
            }
            // Whichever branch ran, the method reports false; counter 3 plus 97 gives nextCounter
            // 100.
            int step = counter + 97;
            nextCounter = step % 128;
            int parity = step % 2;
            return false;
        }

        @Override
        public void rebootRecoveryWithCommand(String command) throws RemoteException {
            try {
                int step = counter + 57;
                nextCounter = step % 128;
                // With counter still 1 the step is 58, which is even, so the 47 branch stores
                // (seed + 27) % 128.
                if ((step % 2 != 0 ? 82 : 47) == 47) {
                    int seed;
                    Exception e;
                    try {
                        seed = Stub.seed;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    int next = (seed + 27) % 128;
                    try {
                        result = next;
                        return;
                    } catch (Exception caught) {
                        e = caught;
                    }
                    throw e;
                }
                try {
                    // Java masks an int shift distance to its low five bits, so >>> 28102 shifts
                    // by 6.
                    result = Stub.seed * 54 >>> 28102;
                    return;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Throwable error) {
                // Any throwable, checked or not, leaves through rethrow unchanged.
                throw rethrow(error);
            }
        }

        @Override
        public boolean setupBcb(String command) throws RemoteException {
            int step = counter + 29;
            nextCounter = step % 128;
            int parity = step % 2;
            int result = Stub.result;
            // With result at its start value of 1, seed is first 64, then ends as 66 % 128 = 66,
            // and next is 66.
            seed = (result + 63) % 128;
            int next = result + 65;
            seed = next % 128;
            int flag;
            // An even next gives flag 0 and reaches the parity return below; 66 takes this path.
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                int inner = nextCounter + 99;
                counter = inner % 128;
                if (inner % 2 == 0) {}
                flag = 1;
            } else {
                flag = 0;
            }
            if (flag == 0) {
                int innerParity;
                try {
                    int inner = nextCounter + 57;
                    counter = inner % 128;
                    innerParity = inner % 2;
                } catch (Exception e) {
                    throw e;
                }
                // With counter 1, nextCounter is 30 and inner is 87, which is odd, so the answer
                // is false.
                return innerParity == 0;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public boolean uncrypt(String path, IRecoverySystemProgressListener listener) throws RemoteException {
            int counter;
            try {
                counter = Stub.counter;
            } catch (Exception e) {
                throw e;
            }
            int step = counter + 65;
            int next = step % 128;
            try {
                nextCounter = next;
            } catch (Exception e) {
                throw e;
            }
            int value;
            // An odd step takes the first branch; both branches end with result set to value, so
            // the first assignment to result is replaced.
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                int seed = Stub.seed;
                result = (seed + 50) / 22700;
                value = (seed + 43) % 2885;
            } else {
                int seed = Stub.seed;
                result = (seed + 73) % 128;
                value = (seed + 7) % 128;
            }
            result = value;
            return false;
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Erasure turns the cast to T into a no-op, so checked throwables pass the compiler;
            // the RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
    }
}
