/*
 * Watches a binder and, when its process dies, stops watching it and hands the stored source to
 * the tracker.
 */
package o;

import android.os.IBinder;

class ProcessDeathListener implements IBinder.DeathRecipient {
    final IBinder binder;
    final StubProcessTracker outer;
    final MemoryMappedFileDataSource source;

    ProcessDeathListener(StubProcessTracker wrappedX509Certificate, IBinder iBinder, MemoryMappedFileDataSource startRecord) {
        this.outer = wrappedX509Certificate;
        this.binder = iBinder;
        this.source = startRecord;
    }

    @Override // android.os.IBinder.DeathRecipient
    public void binderDied() {
        // Unlinking first removes this recipient from the binder before the tracker is notified.
        this.binder.unlinkToDeath(this, 0);
        this.outer.notifyProcessDied(this.source);
    }
}
