package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import common.LogUtils;
import server.ServerInterface;
import server.ServerServices;

/**
 * Base of the clients of the engine's virtual services (package, activity, broadcast, config, …).
 * The service binder is looked up by name on the engine's server and kept until it dies;
 * setDefaultImpl turns it into the service interface.
 * <p>
 * The server lives in the host's main process: there the table is read directly; a stub process
 * that runs a virtual app gets the server's binder with its init call (see
 * StubProcessClient.initClient).
 */
public abstract class VirtualServiceClient {
    private final String serviceName;
    private IInterface service;

    protected VirtualServiceClient(String serviceName) {
        this.serviceName = serviceName;
    }

    /** Turns the service's binder into its interface. */
    public abstract IInterface setDefaultImpl(IBinder binder);

    /** The service's interface, or null while the server doesn't have it. */
    public IInterface asInterface() {
        IInterface current = service;
        if (current != null && current.asBinder().isBinderAlive()) {
            return current;
        }
        IBinder binder = getServiceBinder(serviceName);
        service = binder == null ? null : setDefaultImpl(binder);
        return service;
    }

    /** True while the service's binder is alive. */
    public boolean isAlive() {
        IInterface current = asInterface();
        return current != null && current.asBinder().isBinderAlive();
    }

    public static ServerInterface getServer() {
        if (ServerServices.isRunning()) {
            return ServerServices.get();
        }
        return ServerInterface.Stub.asInterface(StubProcessClient.getInst().getServerBinder());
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
