/*
 * Implements the ContentProviderBridge hooks by forwarding each one to a virtual service
 * singleton. Provider resolution goes to VirtualPackageManager and provider acquisition to
 * VirtualHostBridge. Observer registration, removal and change notification go to
 * VirtualContentService. One shared instance is created lazily through the holder class.
 */
package core;

import android.content.pm.ProviderInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.IInterface;

public class ContentProviderDelegate extends ContentProviderBridge {
    public static ContentProviderDelegate getInstance() {
        return Holder.INSTANCE;
    }

    @Override // core.ContentProviderBridge
    protected ProviderInfo resolveContentProvider(String authority, int flags, int userId) {
        // userId is accepted but not passed on, so only authority and flags reach
        // VirtualPackageManager.
        return VirtualPackageManager.get().resolveContentProvider(authority, flags);
    }

    @Override // core.ContentProviderBridge
    protected IInterface acquireProvider(int userId, ProviderInfo providerInfo) {
        return VirtualHostBridge.get().acquireProvider(userId, providerInfo);
    }

    @Override // core.ContentProviderBridge
    protected void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications,
            boolean syncToNetwork, int userId) {
        VirtualContentService.get().notifyChange(uri, observer, observerWantsSelfNotifications, syncToNetwork, userId);
    }

    @Override // core.ContentProviderBridge
    protected void unregisterContentObserver(IContentObserver observer) {
        VirtualContentService.get().unregisterContentObserver(observer);
    }

    @Override // core.ContentProviderBridge
    protected void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userId) {
        VirtualContentService.get().registerContentObserver(uri, notifyForDescendants, observer, userId);
    }

    /**
     * INSTANCE is built when getInstance first touches Holder. JVM class initialization makes that
     * happen once without an explicit lock.
     */
    static class Holder {
        private static final ContentProviderDelegate INSTANCE = new ContentProviderDelegate();

        private Holder() {
        }
    }
}
