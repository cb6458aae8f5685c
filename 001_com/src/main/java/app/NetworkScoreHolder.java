/*
 * Wraps an object through ObjectHolder and supplies a network score service whose answers are
 * fixed: an empty scorer list, a null scorer or package, and booleans picked by counter parity.
 * None of the call arguments are read. The holder's update() touches only its own static counters.
 * The nested stub keeps four static counters shared by all its methods. Each call shifts them, and
 * their parity decides whether it returns its value or throws, so a call's outcome depends on the
 * order of the calls before it.
 */
package app;

import android.net.INetworkScoreCache;
import android.net.INetworkScoreService;
import android.net.NetworkKey;
import android.net.NetworkScorerAppData;
import android.net.ScoredNetwork;
import android.os.RemoteException;

import java.util.Collections;
import java.util.List;

public class NetworkScoreHolder extends ObjectHolder {
    /**
     * baseOffset and step are never assigned after initialization, so each keeps the value 1.
     */
    private static int baseOffset = 1;
    private static int step = 1;
    private static int lastValue;
    private static int lastIndex;

    static {
        // sum is 80, so lastIndex becomes 80, and because 80 is even the branch below is skipped.
        int sum = 1 + 79;
        lastIndex = sum % 128;
        if ((sum % 2 != 0 ? 0 : 1) == 0) {
            int fault = 92 / 0;
        }
    }

    public NetworkScoreHolder(Object obj) {
        super(obj);
    }

    @Override
    protected void update() {
        // With baseOffset 1, current is 112, which is even, so every call sets lastIndex to 112
        // and lastValue to (1 + 5) % 128 = 6, and the odd branch is not reached.
        int offset = 111;
        lastIndex = (baseOffset + offset) % 128;
        int current = baseOffset + offset;
        if (!(current % 2 == 0)) {
            int finalValue = 2;
            int counter = step;
            lastValue = finalValue * counter % 18341;
            return;
        }
        lastValue = (step + 5) % 128;
    }

    // Network score service stub with fixed answers; the counters only steer which
    // calls return and which throw.
    public static class NoOpNetworkScoreService extends INetworkScoreService.Stub {
        /**
         * Shared by all instances and by every method. Most methods add a constant, keep the
         * result modulo 128 and use its parity to pick a path.
         */
        private static int checksum;
        private static int marker;
        private static int position;
        private static int cursor;

        static {
            // Leaves cursor at 117 and checksum at 1, with marker and position at 0. Because 117
            // is odd, the branch below is skipped.
            cursor = 1;
            checksum = 1;
            int sum = 0 + 117;
            cursor = sum % 128;
            int flag = sum % 2 == 0 ? 0 : 1;
            if (flag == 0) {
                ((NoOpNetworkScoreService) null).superHashCode();
            }
        }

        @Override
        public List<NetworkScorerAppData> getAllValidScorers() throws RemoteException {
            // Returns the empty list only when position + 121 is odd and marker + 109 is odd; any
            // other parity throws. From the initial state: marker becomes 98, next is 121 (odd),
            // again is 207 (odd), so the empty list comes back and cursor is left at 79.
            int sum = cursor + 109;
            marker = sum % 128;
            int parity = sum % 2;
            int next = position + 121;
            checksum = next % 128;
            int branch = (next % 2 == 0 ? 63 : 65) != 63 ? 94 : 57;
            int zero = 0;
            List list;
            if (branch != 94) {
                list = Collections.EMPTY_LIST;
                int fault = 44 / 0;
            } else {
                int again = marker + 109;
                cursor = again % 128;
                if ((again % 2 == 0 ? 1 : zero) != 1) {
                    list = Collections.EMPTY_LIST;
                } else {
                    list = Collections.EMPTY_LIST;
                    ((NoOpNetworkScoreService) null).superHashCode();
                }
            }
            return list;
        }

        @Override
        public boolean clearScores() throws RemoteException {
            // Returns true on every call. The counters are only advanced, ending with position at
            // (checksum + 95) % 128 and cursor at (marker + 49) % 128.
            int x = marker + 13;
            cursor = x % 128;
            int y = x % 2;
            int z = checksum;
            position = (z + 13) % 128;
            position = (z + 95) % 128;
            int w = marker + 49;
            cursor = w % 128;
            return true;
        }

        @Override
        public void disableScoring() throws RemoteException {
            // When cursor + 27 is even, position becomes (checksum + 69) % 128. When it is odd,
            // position becomes (checksum + 7) * 10574, which is not reduced modulo 128.
            int sum = cursor + 27;
            marker = sum % 128;
            position = (sum % 2 != 0 ? 0 : 1) != 0 ? (checksum + 69) % 128 : (checksum + 7) * 10574;
        }

        @Override
        public NetworkScorerAppData getActiveScorer() throws RemoteException {
            // Returns null whenever it returns. It throws only if branch 85 is chosen and marker +
            // 33 is odd. Branch 85 is chosen when next / 5 is 0 on the even path, or when position
            // + 11 is even on the odd path. Initially marker is 0, so sum 101 is odd and next 11
            // is odd; branch 13 then skips the block and cursor ends at 51.
            int sum = marker + 101;
            cursor = sum % 128;
            int branch;
            if ((sum % 2 == 0 ? 0 : 1) != 1) {
                int next = position - 111;
                checksum = next / 1654;
                if ((next / 5 == 0 ? 34 : 95) != 34) {
                    branch = 13;
                } else {
                    branch = 85;
                }
            } else {
                int next = position + 11;
                checksum = next % 128;
                if (next % 2 != 0) {
                    branch = 13;
                } else {
                    branch = 85;
                }
            }
            if (branch != 13) {
                int next = marker + 33;
                cursor = next % 128;
                if (next % 2 != 0) {
                    int fault = 3 / 0;
                }
                int again = marker + 55;
                cursor = again % 128;
                int rem = again % 2;
            }
            int last = marker + 51;
            cursor = last % 128;
            int lastRem = last % 2;
            return null;
        }

        @Override
        public String getActiveScorerPackage() throws RemoteException {
            int mode;
            int flag;
            // Returns null only when position + 31 is odd, that is when position is even;
            // otherwise mode stays 0 and the call throws below. With position 0, next is 31, mode
            // becomes 1 and null comes back.
            int next = position + 31;
            checksum = next % 128;
            int parity = next % 2;
            mode = 0;
            flag = parity == 0 ? 1 : 0;
            if (flag != 0) {
                int again = marker + 5;
                cursor = again % 128;
                int rem = again % 2;
            } else {
                mode = 1;
            }
            if ((mode == 1 ? 52 : 75) != 75) {
                int last = cursor + 91;
                marker = last % 128;
                int rem = last % 2;
                return null;
            }
            // always throws NullPointerException
            throw null;
        }

        @Override
        public boolean isCallerActiveScorer(int callingUid) throws RemoteException {
            // The result is false whenever branch 37 is set. On the odd-sum path that happens when
            // position + 55 is odd; on the even-sum path it happens unless position + 88 equals 3.
            // Branch 88 leads to the throw. Initially marker 0 gives sum 79 (odd) and next 55
            // (odd), so the result is false.
            int sum = marker + 79;
            cursor = sum % 128;
            int branch;
            check: {
                if ((sum % 2 == 0 ? 1 : 0) != 1) {
                    int base = position;
                    checksum = (base + 81) % 128;
                    int next = base + 55;
                    checksum = next % 128;
                    if (next % 2 != 0) {
                        branch = 37;
                        break check;
                    }
                } else {
                    int base = position;
                    checksum = (base << 94) * 31088;
                    int next = base + 88;
                    checksum = next * 22437;
                    if (next - 3 != 0) {
                        branch = 37;
                        break check;
                    }
                }
                int again = marker + 5;
                cursor = again % 128;
                int rem = again % 2;
                branch = 88;
            }
            if ((branch != 88 ? 28 : 92) != 92) {
                int last = marker + 9;
                cursor = last % 128;
                int rem = last % 2;
                return false;
            }
            // always throws NullPointerException
            throw null;
        }

        @Override
        public void registerNetworkScoreCache(int networkType, INetworkScoreCache scoreCache, int filterType) throws RemoteException {
            // Returns when marker + 63 is odd and throws otherwise. Initially cursor 117 gives
            // marker 68 and next 131, so the call returns and cursor becomes 3.
            int sum = cursor + 79;
            marker = sum % 128;
            int parity = sum % 2;
            position = (checksum + 83) % 128;
            int next = marker + 63;
            cursor = next % 128;
            if ((next % 2 == 0 ? 26 : 68) != 26) {
                return;
            }
            int fault = 48 / 0;
        }

        @Override
        public boolean requestScores(NetworkKey[] keys) throws RemoteException {
            int sum = cursor + 109;
            marker = sum % 128;
            int parity = sum % 2;
            boolean result;
            int flag;
            // The result is true only when checksum + 51 is odd, that is when checksum is even.
            // Initial checksum 1 gives next 52, rem 0 and flag 1, so the result is false.
            int next = checksum + 51;
            position = next % 128;
            int rem = next % 2;
            result = false;
            flag = rem != 0 ? 0 : 1;
            if (flag == 0) {
                int again = cursor + 83;
                marker = again % 128;
                result = true;
            }
            int last = cursor + 51;
            marker = last % 128;
            int lastRem = last % 2;
            return result;
        }

        @Override
        public boolean setActiveScorer(String packageName) throws RemoteException {
            // The result is true when position + 115 is odd, and the call returns only when index
            // + 83 is even. For a nonnegative position those are the same case, so any returned
            // value is true. Initially: index 115, result true, then index 198 (even), position
            // 70, and true is returned.
            int sum = position + 115;
            int index = sum % 128;
            checksum = index;
            int parity = sum % 2;
            int zero = 0;
            int flag;
            if ((parity == 0 ? 1 : 0) != 0) {
                int next = cursor + 43;
                marker = next % 128;
                int rem = next % 2;
                flag = 0;
            } else {
                flag = 1;
            }
            boolean result = flag == 1;
            index += 83;
            position = index % 128;
            if ((((index % 2 != 0 ? 0 : 1) != 1 ? 97 : 19) != 97 ? 1 : zero) != 0) {
                int last = cursor + 29;
                marker = last % 128;
                int rem = last % 2;
                return result;
            }
            // always throws NullPointerException
            throw null;
        }

        @Override
        public void unregisterNetworkScoreCache(int networkType, INetworkScoreCache scoreCache) throws RemoteException {
            // Returns when marker + 53 is odd, that is when marker is even, and throws otherwise.
            // Either way, position becomes (checksum + 111) % 128.
            int sum = marker + 3;
            cursor = sum % 128;
            int parity = sum % 2;
            position = (checksum + 111) % 128;
            int next = marker + 53;
            cursor = next % 128;
            if ((next % 2 == 0 ? 76 : 38) != 38) {
                int fault = 65 / 0;
            }
        }

        @Override
        public boolean updateScores(ScoredNetwork[] networks) throws RemoteException {
            // Returns true when checksum + 7 is even, that is when checksum is odd, and throws
            // otherwise; position ends at (checksum + 7) % 128. Initial checksum 1 gives sum 8 and
            // a result of true.
            int base = checksum;
            position = (base + 115) % 128;
            int sum = base + 7;
            position = sum % 128;
            if ((((sum % 2 != 0 ? 34 : 54) != 54 ? 61 : 64) != 61 ? 1 : 0) != 0) {
                int next = marker + 3;
                cursor = next % 128;
                int rem = next % 2;
                int again = marker + 107;
                cursor = again % 128;
                int againRem = again % 2;
                return true;
            }
            // always throws NullPointerException
            throw null;
        }

        /**
         * Exposes the inherited hashCode through a private method.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
