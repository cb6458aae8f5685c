/*
 * Binder-side observer of sync status changes. Each notification calls
 * FallbackEventHandler.access$24600 on the owning handler, whatever the status value i is.
 * Everything else in onStatusChanged is arithmetic on the static counters.
 */
package o;

import android.content.ISyncStatusObserver;

class FallbackEventHandler$7 extends ISyncStatusObserver.Stub {
    private static int seed = 1;
    private static int round;
    private static int phase;
    private static int turn;
    final FallbackEventHandler eventHandler;

    static {
        turn = 1;
        // Both terms reduce to 0x79 = 121; 121 is odd, so the test on the next line is false.
        int i = (0 ^ 0x79) + ((0 & 0x79) << 1);
        turn = i % 128;
        if ((i % 2 == 0 ? 38 : 51) == 38) {
            int i2 = 8 / 0;
        }
    }

    FallbackEventHandler$7(FallbackEventHandler fallbackEventHandler) {
        this.eventHandler = fallbackEventHandler;
    }

    @Override
    public void onStatusChanged(int i) {
        // Equivalent to round + 101.
        int i1 = round + 102 - 1;
        turn = i1 % 128;
        int i2 = i1 % 2 == 0 ? 7 : 40;
        int i3 = 128;
        if (i2 == 40) {
            phase = (seed + 91) % 128;
        } else {
            phase = seed % 121 << 28267;
        }
        int i4 = turn + 108 - 1;
        round = i4 % 128;
        int i5 = i4 % 2;
        FallbackEventHandler.access$24600(this.eventHandler);
        int currentPhase = phase;
        int currentRound = round;
        // (a & b) + (a | b) equals a + b, so this is currentRound + 31; for example, round 0 gives
        // 31.
        int i6 = (currentRound & 0x1f) + (currentRound | 0x1f);
        turn = i6 % 128;
        int i7 = i6 % 2;
        int i8 = 0;
        int i9;
        if ((i7 == 0 ? 0 : 1) != 1) {
            // (p & ~m | ~p & m) is p XOR 0x39.
            i9 = (currentPhase & ~0x39 | ~currentPhase & 0x39) >> ((currentPhase | 0x21) >>> 0);
            i3 = 19616;
        } else {
            // These four steps add currentPhase and 0x39: i11 is their XOR, i12 is twice their
            // AND, and the final line adds i11 and i12 using the same carry identity. For example,
            // phase 0 gives 57.
            int i10 = currentPhase & 0x39;
            int i11 = (currentPhase | 0x39) & ~i10;
            int i12 = -(-(i10 << 1));
            i9 = ((i11 & i12) << 1) + (i11 ^ i12);
        }
        seed = i9 % i3;
        int latestRound = round;
        // 2 * (a | b) - (a ^ b) equals a + b, so this is latestRound + 101.
        int i11 = ((latestRound | 0x65) << 1) - (latestRound ^ 0x65);
        turn = i11 % 128;
        int i13 = i11 % 2 != 0 ? 1 : i8;
        if (i13 != 1) {
            ((FallbackEventHandler$7) null).superHashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
