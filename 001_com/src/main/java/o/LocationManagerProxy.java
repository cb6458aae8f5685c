/*
 * Wraps the system "location" service binder as an ILocationManager and forwards listener
 * registration, listener removal and last-location queries to it. Each call picks either a direct
 * AIDL call or a reflective call by name, depending on the SdkChecks level methods. One lazily
 * created instance is shared through getInstance. Most operations come in pairs: the plain form
 * lets RemoteException or reflection failures reach the caller, while the Safe form catches any
 * Throwable, logs it through LogUtils and returns nothing or null.
 */
package o;

import common.LogUtils;
import android.app.PendingIntent;
import android.location.ILocationListener;
import android.location.ILocationManager;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationRequest;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public class LocationManagerProxy extends ServiceProxy {

	/**
	 * Set on the first getInstance call and kept afterwards; getInstance takes no lock around the
	 * null check.
	 */
	private static LocationManagerProxy instance;
	
    public static LocationManagerProxy getInstance() {
    	if (null==instance) {
    		createInstance();
    	}
    	return instance;
    }
	
    static void createInstance() {
    	instance = new LocationManagerProxy();	
    }

    protected LocationManagerProxy() {
		super("location");
	}

    public ILocationManager asLocationManager(IBinder binder) {
        return ILocationManager.Stub.asInterface(binder);
    }
    

	/**
	 * Supplies the typed ILocationManager view from asLocationManager, which the methods below
	 * depend on when they cast getService() to ILocationManager.
	 */
	@Override
	public IInterface createInterface(IBinder obj) {
		return asLocationManager(obj);
	}


	public void registerLocationListener(String provider, LocationRequest request, ILocationListener listener, String packageName, String attributionTag, String listenerId) throws RemoteException {
		((ILocationManager)getService()).registerLocationListener(provider, request, listener, packageName, attributionTag, listenerId);
	}
	
	public void registerLocationListenerSafe(String provider, LocationRequest request, ILocationListener listener, String packageName, String attributionTag, String listenerId)
	{
		try {
			registerLocationListener(provider, request, listener, packageName, attributionTag, listenerId);
		} catch (Throwable t) {
			LogUtils.logException(t);
		}
	}

	/**
	 * Chooses the call shape by level. When isApi30OrLater holds, the provider name is read from
	 * the request's private mProvider field and registerLocationListener is called directly, and
	 * the PendingIntent is not passed. When only isApi28OrLater holds, requestLocationUpdates is
	 * found by name and given all six arguments. Otherwise it gets only request, listener, intent
	 * and package name. Any failure, including a missing field or method, is logged and swallowed.
	 */
	public void requestLocationUpdatesSafe(LocationRequest request, ILocationListener listener,PendingIntent intent, String packageName, String attributionTag, String listenerId) {
		try {

			if (SdkChecks.isApi30OrLater()) {
				String provider = (String) ReflectionHelper.getObjectField(request, "mProvider");
				((ILocationManager)getService()).registerLocationListener(provider, request, listener, packageName, attributionTag, listenerId);
			} else if (SdkChecks.isApi28OrLater()) {
				ReflectionHelper.callMethod(getService(), "requestLocationUpdates", request, listener, intent, packageName, attributionTag, listenerId);
			} else {
				ReflectionHelper.callMethod(getService(), "requestLocationUpdates", request, listener, intent, packageName);
			}
		} catch (Throwable t) {
			LogUtils.logException(t);
		}
	}

	public void unregisterLocationListener(ILocationListener listener) throws RemoteException {
		((ILocationManager)getService()).unregisterLocationListener(listener);
	}
	
	public void unregisterLocationListenerSafe(ILocationListener listener) {
		try {
			unregisterLocationListener(listener);
		} catch (Throwable t) {
			LogUtils.logException(t);
		}
	}
	
	/**
	 * Mirrors the branches of requestLocationUpdatesSafe. The newest path ignores intent and
	 * packageName, the middle path passes listener and intent, and the oldest adds packageName.
	 * Failures propagate to the caller.
	 */
	public void removeUpdates(ILocationListener listener, PendingIntent intent, String packageName) throws RemoteException {

		if(SdkChecks.isApi30OrLater()){
			((ILocationManager)getService()).unregisterLocationListener(listener);
		}else if(SdkChecks.isApi28OrLater()) {
			ReflectionHelper.callMethod(getService(), "removeUpdates", listener, intent);
		}else {
			ReflectionHelper.callMethod(getService(), "removeUpdates", listener, intent, packageName);
		}

	}
	
	public void removeUpdatesSafe(ILocationListener listener, PendingIntent intent, String packageName) {
		try {
			removeUpdates(listener, intent, packageName);
		} catch (Throwable t) {
			LogUtils.logException(t);
		}
	}
	
	public Location getLastLocation(String packageName, LastLocationRequest request, String attributionTag, String listenerId) throws RemoteException {
		return ((ILocationManager)getService()).getLastLocation(packageName, request, attributionTag, listenerId);
	}
	
	/**
	 * A null result can come from the caught failure as well as from the service itself.
	 */
	public Location getLastLocationSafe(String packageName, LastLocationRequest request, String attributionTag, String listenerId) {
		try {
			return getLastLocation(packageName, request, attributionTag, listenerId);
		} catch (Throwable t) {
			LogUtils.logException(t);
			return null;
		}
	}
	
	
	/**
	 * Calls the request-based getLastLocation by name and passes id only when isApi28OrLater
	 * holds. The result is cast to Location.
	 */
	public Location getLastLocationForRequest(LocationRequest request, String packageName, String id) throws RemoteException {
		if(SdkChecks.isApi28OrLater()) {
			return (Location) ReflectionHelper.callMethod(getService(), "getLastLocation", request, packageName, id);
		}else {
			return (Location) ReflectionHelper.callMethod(getService(), "getLastLocation", request, packageName);
		}
	}

	public Location getLastLocationForRequestSafe(LocationRequest request, String packageName, String id) {
		try {
			return getLastLocationForRequest(request, packageName, id);
		} catch (Throwable t) {
			LogUtils.logException(t);
			return null;
		}
	}
	
	/**
	 * Sends locationCallbackFinished only when isApi30OrLater is false; on newer levels it does
	 * nothing. Errors are logged, never thrown.
	 */
	public void notifyLocationCallbackFinished(ILocationListener listener) {
		try {
			if (!SdkChecks.isApi30OrLater())
				ReflectionHelper.callMethod(getService(), "locationCallbackFinished", listener);
		} catch (Throwable t) {
			LogUtils.logException(t);
		}
	}

}
