/*
 * When the watched binder dies, binderDied passes this recipient's id to
 * EventDispatcher.removeServerCallback, so each instance is tied to one registered callback.
 */
package app;

import android.os.IBinder;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    private static int firstCounter;
    private static int secondCounter = 1;
    /**
     * Fixed at construction; binderDied passes it to EventDispatcher.removeServerCallback.
     */
    public final int id;

    public BinderDeathRecipient(int id) {
        this.id = id;
    }

    @Override
    public final void binderDied() {
        // Counter bookkeeping; the parity results are never used.
        int sum = firstCounter + 41;
        secondCounter = sum % 128;
        int parity = sum % 2;
        EventDispatcher.removeServerCallback(id);
        int nextSum = secondCounter + 73;
        firstCounter = nextSum % 128;
        int nextParity = nextSum % 2;
    }
}
