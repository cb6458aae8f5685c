package app;

import android.os.IBinder;

import java.util.List;

import o.IBroadcastReceiver;

/**
 * One remote receiver entered in the broadcast service: the actions it listens for and the binder
 * it registered with; the receiver interface is made from that binder.
 */
public class ReceiverRecord {
    private final List<String> actions;
    private final IBinder binder;

    public ReceiverRecord(List<String> actions, IBinder binder) {
        this.actions = actions;
        this.binder = binder;
    }

    public List<String> getActions() {
        return actions;
    }

    public IBinder getBinder() {
        return binder;
    }

    public IBroadcastReceiver getReceiver() {
        return IBroadcastReceiver.Stub.asInterface(binder);
    }
}
