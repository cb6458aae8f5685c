package core;

import android.location.ILocationListener;
import android.location.Location;
import android.os.IRemoteCallback;
import android.os.RemoteException;

import java.util.List;

/**
 * The listener the system location service sees in place of a virtual app's own: each callback is
 * handed on to the app's listener. callerId is the provider the first request named.
 */
public class LocationListenerProxy extends ILocationListener.Stub {
    private final ILocationListener listener;
    private final String callerId;

    public LocationListenerProxy(ILocationListener listener, String callerId) {
        this.listener = listener;
        this.callerId = callerId;
    }

    @Override
    public void onLocationChanged(List<Location> locations, IRemoteCallback onCompleteCallback) throws RemoteException {
        this.listener.onLocationChanged(locations, onCompleteCallback);
    }

    @Override
    public void onProviderEnabledChanged(String provider, boolean enabled) throws RemoteException {
        this.listener.onProviderEnabledChanged(provider, enabled);
    }

    @Override
    public void onFlushComplete(int requestCode) throws RemoteException {
        this.listener.onFlushComplete(requestCode);
    }

    @Override
    public String toString() {
        return "LocationListenerProxy{" + this.callerId + ", " + this.listener.asBinder() + "}";
    }
}
