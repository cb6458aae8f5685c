package core;

import android.location.ILocationListener;
import android.os.IBinder;

/**
 * Drops a location listener's proxy from the location service when the listener's process dies.
 */
public final class DeathRecipientImpl implements IBinder.DeathRecipient {
    private final LocationServiceProxy service;
    private final ILocationListener listener;

    public DeathRecipientImpl(LocationServiceProxy service, ILocationListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void binderDied() {
        LocationServiceProxy.onBinderDied(this.service, this.listener);
    }
}
