/*
 * Singleton that fills in the ProviderProxyBase hooks by forwarding each one to a framework client
 * wrapper. Provider lookup goes to PackageManagerClient, and acquiring a provider goes to
 * ActivityManagerClient. Observer registration, unregistration and change notification go to
 * ContentServiceClient, with HostEnv's target SDK version added where the call takes it.
 */
package o;

import core.CrashReporter;
import android.content.pm.ProviderInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;

public class ProviderProxy extends ProviderProxyBase {
    /**
     * The holder class is loaded only when getInstance first reads it, so the single instance is
     * created then.
     */
    static class InstanceHolder {
        private static final ProviderProxy INSTANCE = new ProviderProxy();

        private InstanceHolder() {
        }
    }

    public static ProviderProxy getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    protected ProviderInfo resolveProvider(String authority, int userId, int flags) {
        return PackageManagerClient.getDefault().resolveContentProvider(authority, userId, flags);
    }

    @Override
    protected IInterface acquireProvider(int userId, ProviderInfo provider) {
        try {
            // A non-null binder is turned into a provider interface through
            // ContentProviderNative.asInterface; a null binder or any exception gives null.
            IBinder binder = ActivityManagerClient.getDefault().acquireProviderClient(userId, provider);
            if (binder != null) {
                return ContentProviderNativeMirror.asInterface.invoke(binder);
            }
        } catch (Exception e) {
            CrashReporter.warn(e);
        }
        return null;
    }

    @Override
    protected void notifyChange(Uri uri, IContentObserver observer, boolean syncToNetwork, boolean forceNotify, int flags) {
        ContentServiceClient.getDefault().notifyChange(uri, observer, syncToNetwork, forceNotify, flags, HostEnv.getTargetSdkVersion());
    }

    @Override
    protected void unregisterObserver(IContentObserver observer) {
        ContentServiceClient.getDefault().unregisterContentObserver(observer);
    }

    @Override
    protected void registerObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userId) {
        ContentServiceClient.getDefault().registerContentObserver(uri, notifyForDescendants, observer, userId, HostEnv.getTargetSdkVersion());
    }
}
