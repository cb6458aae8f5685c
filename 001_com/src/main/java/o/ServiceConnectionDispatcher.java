package o;

import android.app.IServiceConnection;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;

import common.LogUtils;

/**
 * The system's dispatcher (IServiceConnection) for a service connection of the given context: the
 * binder that the service's owner calls back when the service connects or disconnects.
 */
public final class ServiceConnectionDispatcher {
    private ServiceConnectionDispatcher() {
    }

    public static IServiceConnection getDispatcher(Context context, ServiceConnection connection, int flags) {
        Handler handler = HostEnvironment.getHandler();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return context.getServiceDispatcher(connection, handler, (long) flags);
            }
            // Before Android 14 the flags are an int.
            return (IServiceConnection) ReflectionHelper.callMethod(context, "getServiceDispatcher", connection, handler, flags);
        } catch (Throwable e) {
            LogUtils.e(e);
            return null;
        }
    }
}
