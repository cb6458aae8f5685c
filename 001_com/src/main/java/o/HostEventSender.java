package o;

import android.os.Bundle;

/**
 * Sends an engine event from the host to the host's own event listeners.
 */
public final class HostEventSender {
    private HostEventSender() {
    }

    public static void onTransact(int code, Bundle extras) {
        ServerConnection.setDefaultImpl().dispatch(code, extras);
    }
}
