package o;

import common.LogUtils;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.IAccountManagerResponse;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

public class AccountManagerClient {

    /**
     * Stays null until setAccountManager is called.
     */
    private ByteBufferDataSource accountManager;

    public void setAccountManager(ByteBufferDataSource accountManager) {
        this.accountManager = accountManager;
    }

    public AccountManagerFuture<Bundle> addAccount(final String accountType, final String authTokenType, final String[] features, final Bundle options, final Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
        // The null check runs before any copy or asynchronous work, so the caller gets the error
        // at once.
        if (accountType == null) {
            throw new IllegalArgumentException("accountType is null");
        }
        // The copy decouples the call from later changes to the caller's options. It is empty when
        // options is null.
        final Bundle copy = new Bundle();
        if (options != null) {
            copy.putAll(options);
        }
        return new ScaleAnimation(activity, handler, callback) {
            @Override
            public void run() throws RemoteException {
                // Only whether an activity was supplied is passed on, not the activity itself.
                AccountManagerClient.this.addAccount(this.response, accountType, authTokenType, features, activity != null, copy);
            }
        }.start();
    }

    public void addAccount(IAccountManagerResponse response, String accountType, String authTokenType, String[] features, boolean activityPresent, Bundle options) {
        // Any failure is logged and reported to the response, so the waiting caller is released.
        try {
            accountManager.addAccount(response, accountType, authTokenType, features, activityPresent, options);
        } catch (Exception e) {
            LogUtils.logException(e);
            try {
                response.onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, String.valueOf(e));
            } catch (Exception notifyError) {
                LogUtils.logException(notifyError);
            }
        }
    }
}
