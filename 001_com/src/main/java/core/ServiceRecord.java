/*
 * Holds a list of names with an IBinder and the RemoteService interface that the constructor
 * builds from that binder through RemoteService.Stub.asInterface. Each setter changes only its own
 * field. After setBinder, the stored service still wraps the earlier binder unless setService is
 * also called.
 */
package core;

import android.os.IBinder;

import java.util.List;

class ServiceRecord {
    public ServiceRecord(List<String> names, IBinder binder) {
        this.names = names;
        this.binder = binder;
        this.service = RemoteService.Stub.asInterface(binder);
    }

    private List<String> names;
    private IBinder binder;
    private RemoteService service;

    public List<String> getNames() {
        return names;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public IBinder getBinder() {
        return binder;
    }

    public void setBinder(IBinder binder) {
        this.binder = binder;
    }

    public RemoteService getService() {
        return service;
    }

    public void setService(RemoteService service) {
        this.service = service;
    }
}
