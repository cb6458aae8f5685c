package o;

import android.accounts.Account;
import android.content.IContentService;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import common.LogUtils;

/**
 * Client of the virtual space's "content" service for sync requests: asks the space to run the
 * sync adapter of an authority for an account.
 */
public final class ContentSyncClient extends VirtualServiceClient {
    private static final ContentSyncClient INSTANCE = new ContentSyncClient();

    private ContentSyncClient() {
        super("content");
    }

    public static ContentSyncClient onTransact() {
        return INSTANCE;
    }

    @Override
    public IInterface setDefaultImpl(IBinder binder) {
        return IContentService.Stub.asInterface(binder);
    }

    public void asBinder(Account account, String authority, Bundle extras) {
        try {
            IContentService service = (IContentService) asInterface();
            if (service == null) {
                LogUtils.logWarning("no content service, sync of " + authority + " dropped");
                return;
            }
            service.requestSync(account, authority, extras, HostEnvironment.getHostPackageName());
        } catch (Exception e) {
            LogUtils.logError("request sync failed: " + e);
        }
    }
}
