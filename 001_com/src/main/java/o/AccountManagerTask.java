package o;

import common.LogUtils;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.IAccountManagerResponse;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AccountManagerTask extends FutureTask implements AccountManagerFuture {
    public static final int CANCEL_CODE_100 = 100;
    public static final int CANCEL_CODE_101 = 101;
    final AccountManagerCallback<Bundle> callback;
    final Activity activity;
    final Handler handler;
    protected final IAccountManagerResponse response;

    @Override // java.util.concurrent.FutureTask
    protected void set(Object obj) {
        setBundleResult((Bundle) obj);
    }

    public AccountManagerTask(Activity activity, Handler handler, AccountManagerCallback<Bundle> accountManagerCallback) {
        super(() -> throwNeverCalled());
        this.handler = handler;
        this.callback = accountManagerCallback;
        this.activity = activity;
        this.response = new ResponseHandler();
    }

    // The task is completed through set(), never by running its callable.
    private static Bundle throwNeverCalled() throws Exception {
        throw new IllegalStateException("this should never be called");
    }

    public final AccountManagerFuture<Bundle> start() {
        try {
            performRequest();
        } catch (RemoteException e) {
            setException(e);
        }
        return this;
    }

    protected void setBundleResult(Bundle bundle) {
        if (bundle == null) {
            LogUtils.printWarning("the bundle must not be null\nexception:%s", new Exception());
        }
        super.set(bundle);
    }

    public abstract void performRequest() throws RemoteException;

    private Bundle getBundleResult(Long l, TimeUnit timeUnit) throws OperationCanceledException, IOException, AuthenticatorException {
        try {
            if (l == null) {
                return (Bundle) get();
            }
            return (Bundle) get(l.longValue(), timeUnit);
        } catch (CancellationException e) {
            throw new OperationCanceledException();
        } catch (TimeoutException | InterruptedException e) {
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw ((IOException) cause);
            } else if (cause instanceof UnsupportedOperationException) {
                throw new AuthenticatorException(cause);
            } else if (cause instanceof AuthenticatorException) {
                throw ((AuthenticatorException) cause);
            } else if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            } else if (!(cause instanceof Error)) {
                throw new IllegalStateException(cause);
            } else {
                throw ((Error) cause);
            }
        } finally {
            cancel(true);
        }
        throw new OperationCanceledException();
    }

    public Bundle waitForResult() throws OperationCanceledException, IOException, AuthenticatorException {
        return getBundleResult(null, null);
    }

    public Bundle waitForResult(long j, TimeUnit timeUnit) throws OperationCanceledException, IOException, AuthenticatorException {
        return getBundleResult(Long.valueOf(j), timeUnit);
    }

    @Override // java.util.concurrent.FutureTask
    protected void done() {
        AccountManagerCallback<Bundle> accountManagerCallback = this.callback;
        if (accountManagerCallback != null) {
            postCallback(this.handler, accountManagerCallback, this);
        }
    }

    private Exception createException(int i, String str) {
        if (i == 3) {
            return new IOException(str);
        }
        if (i == 6) {
            return new UnsupportedOperationException(str);
        }
        if (i == 5) {
            return new AuthenticatorException(str);
        }
        if (i == 7) {
            return new IllegalArgumentException(str);
        }
        return new AuthenticatorException(str);
    }

    private void postCallback(Handler handler, final AccountManagerCallback<Bundle> accountManagerCallback, final AccountManagerFuture<Bundle> accountManagerFuture) {
        if (handler == null) {
            handler = HostEnvironment.setDefaultImpl();
        }
        handler.post(() -> runCallback(accountManagerCallback, accountManagerFuture));
    }

    private static void runCallback(AccountManagerCallback accountManagerCallback, AccountManagerFuture accountManagerFuture) {
        accountManagerCallback.run(accountManagerFuture);
    }

    class ResponseHandler extends IAccountManagerResponse.Stub {
        private ResponseHandler() {
        }

        @Override
        public void onResult(Bundle bundle) {
            Intent intent = (Intent) bundle.getParcelable("intent");
            if (intent != null && AccountManagerTask.this.activity != null) {
                AccountManagerTask.this.activity.startActivity(intent);
            } else if (bundle.getBoolean("retry")) {
                try {
                    AccountManagerTask.this.performRequest();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            } else {
                AccountManagerTask.this.setBundleResult(bundle);
            }
        }

        @Override
        public void onError(int i, String str) {
            if (i == 4 || i == AccountManagerTask.CANCEL_CODE_100 || i == AccountManagerTask.CANCEL_CODE_101) {
                AccountManagerTask.this.cancel(true);
                return;
            }
            AccountManagerTask.this.setException(AccountManagerTask.this.createException(i, str));
        }
    }

    @Override // android.accounts.AccountManagerFuture
    public Object getResult() throws AuthenticatorException, IOException, OperationCanceledException {
        return waitForResult();
    }

    @Override // android.accounts.AccountManagerFuture
    public Object getResult(long j, TimeUnit timeUnit) throws AuthenticatorException, IOException, OperationCanceledException {
        return waitForResult(j, timeUnit);
    }
}
