/*
 * Listens for changes in the registered sync-adapter services. When the change's boolean argument
 * is false, it schedules a sync for the changed adapter's authority. onServiceChanged casts the
 * service object and delegates to handleServiceChanged; the static counters it updates do not
 * change which call is made.
 */
package o;

import android.content.SyncAdapterType;
import android.content.pm.RegisteredServicesCacheListener;

class FallbackEventHandler$6 implements RegisteredServicesCacheListener {
    private static int seed;
    private static int mark = 1;
    private static int phase = 1;
    private static int round;
    final FallbackEventHandler eventHandler;

    static {
        int i = 1 + 53;
        round = i % 128;
        if ((i % 2 != 0 ? 41 : 15) == 41) {
            int length = ((Object[]) null).length;
        }
    }

    FallbackEventHandler$6(FallbackEventHandler fallbackEventHandler) {
        this.eventHandler = fallbackEventHandler;
    }

    @Override
    public void onServiceChanged(Object obj, int i, boolean z) {
        int i1 = mark + 45;
        round = i1 % 128;
        int i2 = i1 % 2;
        phase = (seed + 51) % 128;
        // obj must be a SyncAdapterType, otherwise the cast throws ClassCastException before
        // anything is scheduled.
        handleServiceChanged((SyncAdapterType) obj, i, z);
        int i3 = phase + 123;
        seed = i3 % 128;
        int i4 = i3 % 2 != 0 ? 92 : 27;
        int i5;
        if (i4 != 27) {
            int i6 = mark + 77;
            round = i6 % 128;
            int i7 = i6 % 2;
            i5 = 17;
        } else {
            i5 = 59;
        }
        if (i5 != 17) {
            return;
        }
        throw null;
    }

    /**
     * Decides from z alone: true sets i2 to 1 and skips scheduling, while false schedules a sync
     * limited to syncAdapterType.authority with a null account, 0, -3, null extras and zero
     * delays.
     */
    public void handleServiceChanged(SyncAdapterType syncAdapterType, int i, boolean z) {
        int i1 = 1;
        int i2;
        if ((!z ? 0 : 1) != 0) {
            i2 = 1;
        } else {
            int i3 = round + 107;
            mark = i3 % 128;
            int i4 = i3 % 2;
            i2 = 0;
        }
        if (i2 == 0) {
            // syncAdapterType must be non-null here, because its authority field is read.
            this.eventHandler.scheduleSync(null, 0, -3, syncAdapterType.authority, null, 0L, 0L, false);
            phase = (seed + 85) % 128;
        }
        int i3 = phase + 103;
        seed = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) == 0) {
            int i4 = round + 99;
            mark = i4 % 128;
            int i5 = i4 % 2;
            i1 = 0;
        }
        if (i1 != 0) {
            return;
        }
        int i4 = 10 / 0;
    }
}
