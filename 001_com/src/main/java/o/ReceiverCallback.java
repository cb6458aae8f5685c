/*
 * Receives events over Binder and passes each event code and its Bundle straight to the app's
 * static dispatcher.
 */
package o;

import app.EventDispatcher;
import server.BinderEventCallback;

class ReceiverCallback extends BinderEventCallback.Stub {
    final MainServerDelegate patterns;

    ReceiverCallback(MainServerDelegate parent) {
        this.patterns = parent;
    }

    @Override
    public void onReceivedEvent(int code, android.os.Bundle extras) throws android.os.RemoteException {
        // Both arguments go through unchanged, so a null Bundle reaches the dispatcher as null.
        EventDispatcher.dispatchEvent(code, extras);
    }
}
