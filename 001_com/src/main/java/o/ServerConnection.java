package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import common.LogUtils;
import server.BinderEventCallback;
import server.ServerInterface;

/**
 * The host's connection to the engine's server: whether the server is there, the host's callback
 * for the server's death, and the host-side listeners of engine events, which get what the server
 * sends through the callback this class registers with it.
 */
public final class ServerConnection {
    private static final ServerConnection INSTANCE = new ServerConnection();

    private final List<EngineEventListener> listeners = new ArrayList<>();
    private ServerDeathCallback hostCallback;
    private IBinder registeredWith;
    private final BinderEventCallback.Stub callback = new BinderEventCallback.Stub() {
        @Override
        public void onReceivedEvent(int code, Bundle extras) {
            dispatch(code, extras == null ? new Bundle() : extras);
        }
    };
    private final IBinder.DeathRecipient death = () -> {
        ServerDeathCallback host;
        synchronized (this) {
            registeredWith = null;
            host = hostCallback;
        }
        if (host != null) {
            host.onServerDied();
        }
    };

    private ServerConnection() {
    }

    public static ServerConnection setDefaultImpl() {
        return INSTANCE;
    }

    /** True when the server answers; registers the event callback with it on first contact. */
    public boolean asBinder() {
        ServerInterface server = VirtualServiceClient.getServer();
        if (server == null) {
            return false;
        }
        try {
            if (!server.isAlive()) {
                return false;
            }
            connect(server);
            return true;
        } catch (RemoteException e) {
            return false;
        }
    }

    private synchronized void connect(ServerInterface server) throws RemoteException {
        IBinder binder = server.asBinder();
        if (registeredWith == binder) {
            return;
        }
        server.addBinderEventCallback(callback);
        if (binder != null && binder != callback && !(server instanceof android.os.Binder)) {
            binder.linkToDeath(death, 0);
        }
        registeredWith = binder;
    }

    public synchronized void getDefaultImpl(ServerDeathCallback callback) {
        hostCallback = callback;
    }

    public void asBinder(EngineEventListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            listeners.add(listener);
        }
        asBinder();
    }

    public void getDefaultImpl(EngineEventListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** Hands an engine event to the host's listeners. */
    public void dispatch(int code, Bundle extras) {
        List<EngineEventListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (EngineEventListener listener : copy) {
            try {
                listener.onResult(code, extras);
            } catch (Throwable e) {
                LogUtils.logError("event listener failed: " + e);
            }
        }
    }
}
