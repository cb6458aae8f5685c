package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.ServiceManager;

/**
 * Base of the proxies of the host's system services: the service's binder is looked up by name and
 * turned into its interface by createInterface, and kept until it dies.
 */
public abstract class ServiceProxy {
    private final String serviceName;
    private IInterface service;

    protected ServiceProxy(String serviceName) {
        this.serviceName = serviceName;
    }

    public abstract IInterface createInterface(IBinder binder);

    public IInterface getService() {
        IInterface current = service;
        if (current == null || !current.asBinder().isBinderAlive()) {
            current = createInterface(ServiceManager.getService(serviceName));
            service = current;
        }
        return current;
    }
}
