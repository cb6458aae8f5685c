package o;

import core.CrashReporter;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Forwards callbacks to the wrapped connection, unwrapping binders that carry ProxyServiceInfo.
 */
public class ServiceConnectionDelegate implements ServiceConnection {
    private final ServiceConnection delegate;

    public ServiceConnectionDelegate(ServiceConnection serviceConnection) {
        this.delegate = serviceConnection;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The binder may carry the real component and service; unwrap it when it does.
        ProxyServiceInfo info = ProxyServiceInfo.Stub.asInterface(iBinder);
        if (info != null) {
            try {
                this.delegate.onServiceConnected(info.getComponent(), info.getService());
            } catch (RemoteException e) {
                CrashReporter.handle(e);
                this.delegate.onServiceConnected(componentName, iBinder);
            }
        } else {
            // Plain binders reach the delegate unchanged.
            this.delegate.onServiceConnected(componentName, iBinder);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Disconnects are forwarded as they are, with no unwrapping.
        this.delegate.onServiceDisconnected(componentName);
    }
}
