package core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import common.LogUtils;
import o.StorageManagerInternal;
import server.ServerInterface;
import server.ServerServices;

/**
 * Base of the clients of the engine's virtual services (package, activity, broadcast, config, …).
 * The service binder is looked up by name on the server and kept until it dies.
 * <p>
 * The server lives in the host's main process: there the table is read directly; a stub process
 * that runs a virtual app gets the server's binder with its init call (see
 * StorageManagerInternal.initClient).
 */
public abstract class ServiceClient {
    private final String serviceName;
    private IInterface service;

    protected ServiceClient(String serviceName) {
        this.serviceName = serviceName;
    }

    public abstract IInterface createInterface(IBinder binder);

    public IInterface getService() {
        IInterface current = service;
        if (current != null && current.asBinder().isBinderAlive()) {
            return current;
        }
        IBinder binder = getServiceBinder(serviceName);
        service = binder == null ? null : createInterface(binder);
        return service;
    }

    public static ServerInterface getServer() {
        if (ServerServices.isRunning()) {
            return ServerServices.get();
        }
        return ServerInterface.Stub.asInterface(StorageManagerInternal.getInst().getServerBinder());
    }

    public static IBinder getServiceBinder(String name) {
        ServerInterface server = getServer();
        if (server == null) {
            LogUtils.logError("engine server not connected, no service " + name);
            return null;
        }
        try {
            return server.getServiceBinder(name);
        } catch (RemoteException e) {
            LogUtils.logError("get service " + name + " failed: " + e);
            return null;
        }
    }
}
