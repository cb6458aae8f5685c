package server;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import common.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server side of ServerInterface in the process that hosts the engine's virtual services: the
 * table of service binders by name that the clients (o.VirtualServiceClient) look up, and the event
 * callbacks of the processes that listen to engine events.
 */
public final class ServerServices extends ServerInterface.Stub {
    private static volatile ServerServices instance;

    private final Map<String, IBinder> services = new ConcurrentHashMap<>();
    private final RemoteCallbackList<BinderEventCallback> callbacks = new RemoteCallbackList<>();
    private volatile boolean prepared;

    public static ServerServices get() {
        if (instance == null) {
            synchronized (ServerServices.class) {
                if (instance == null) {
                    instance = new ServerServices();
                }
            }
        }
        return instance;
    }

    /** True once this process hosts the services. */
    public static boolean isRunning() {
        return instance != null && instance.prepared;
    }

    public void registerService(String serviceName, IBinder binder) {
        if (serviceName != null && binder != null) {
            services.put(serviceName, binder);
        }
    }

    /**
     * Creates the service from its class: a static getDefault() or get() factory when it has one,
     * else the public no-argument constructor. A class that can't be loaded is logged and skipped.
     */
    @Override
    public void registerService(String serviceName, String helperClassName) {
        try {
            Class<?> type = Class.forName(helperClassName);
            Object service = null;
            for (String factory : new String[]{"getDefault", "get", "getInstance"}) {
                try {
                    service = type.getMethod(factory).invoke(null);
                    break;
                } catch (NoSuchMethodException ignored) {
                }
            }
            if (service == null) {
                service = type.getConstructor().newInstance();
            }
            IBinder binder = service instanceof IInterface ? ((IInterface) service).asBinder() : (IBinder) service;
            registerService(serviceName, binder);
        } catch (Throwable e) {
            LogUtils.logError("register service " + serviceName + " -> " + helperClassName + " failed: " + e);
        }
    }

    public void setPrepared() {
        prepared = true;
    }

    @Override
    public IBinder getServiceBinder(String serviceName) {
        return serviceName == null ? null : services.get(serviceName);
    }

    @Override
    public void addBinderEventCallback(BinderEventCallback callback) {
        if (callback != null) {
            callbacks.register(callback);
        }
    }

    /** Hands an engine event to every registered callback; dead ones are dropped by the list. */
    public void dispatchEvent(int code, Bundle extras) {
        int count = callbacks.beginBroadcast();
        try {
            for (int i = 0; i < count; i++) {
                try {
                    callbacks.getBroadcastItem(i).onReceivedEvent(code, extras);
                } catch (RemoteException e) {
                    LogUtils.logError("event callback failed: " + e);
                }
            }
        } finally {
            callbacks.finishBroadcast();
        }
    }

    @Override
    public boolean isAlive() {
        return true;
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public int getPid() {
        return Process.myPid();
    }
}
