package internal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Xml;

import com.calvitia.sdk.model.JSONModel;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import common.LogUtils;
import o.HostEnvironment;

/**
 * The accounts of the virtual space (the Google accounts its apps signed in with, …), kept in the
 * space's system folder with their passwords and user data.
 */
public final class AccountStore {
    private static AccountStore instance;
    private final File file;

    public static synchronized AccountStore getDefault() {
        if (instance == null) {
            instance = new AccountStore(new File(StorageLayouts.getLayout(null).getSystemDir(), "accounts.json"));
        }
        return instance;
    }

    AccountStore(File file) {
        this.file = file;
    }

    /** The accounts of a type, or of every type when type is null. */
    public synchronized Account[] getAccounts(String type, String packageName) {
        List<Account> out = new ArrayList<>();
        JSONArray all = read();
        for (int i = 0; i < all.length(); i++) {
            JSONObject item = all.optJSONObject(i);
            if (item != null && (type == null || type.equals(item.optString("type")))) {
                out.add(new Account(item.optString("name"), item.optString("type")));
            }
        }
        return out.toArray(new Account[0]);
    }

    public synchronized boolean removeAccountExplicitly(Account account) {
        JSONArray all = read();
        int index = find(all, account);
        if (index < 0) {
            return false;
        }
        all.remove(index);
        write(all);
        return true;
    }

    public synchronized String getPassword(Account account) {
        int index = find(read(), account);
        return index < 0 ? null : JSONModel.getStringOrNull(read().optJSONObject(index), "password");
    }

    public synchronized String getUserData(Account account, String key) {
        int index = find(read(), account);
        if (index < 0) {
            return null;
        }
        JSONObject data = read().optJSONObject(index).optJSONObject("userData");
        return data == null ? null : JSONModel.getStringOrNull(data, key);
    }

    /**
     * Starts adding an account of a type: the app of the space that authenticates that type (its
     * AccountAuthenticator service) shows its sign-in screen, which the result intent opens. With
     * no such app in the space the request fails.
     */
    public AccountManagerFuture<Bundle> addAccount(String accountType, String authTokenType, String[] requiredFeatures,
                                                   Bundle options, Activity activity,
                                                   AccountManagerCallback<Bundle> callback, Handler handler) {
        Bundle result = null;
        Exception error = null;
        String authenticator = authenticatorPackage(accountType);
        if (authenticator == null) {
            error = new AuthenticatorException("no authenticator for " + accountType + " in the virtual space");
        } else {
            Intent intent = VirtualPackageManager.get().getLaunchIntentForPackage(authenticator);
            result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, accountType);
            result.putParcelable(AccountManager.KEY_INTENT, intent);
        }
        Future future = new Future(result, error);
        if (callback != null) {
            Handler target = handler != null ? handler : HostEnvironment.getHandler();
            target.post(() -> callback.run(future));
        }
        return future;
    }

    private static String authenticatorPackage(String accountType) {
        List<ResolveInfo> services = VirtualPackageManager.get()
                .queryIntentServices(new Intent("android.accounts.AccountAuthenticator"), null, 0, 0).getList();
        for (ResolveInfo service : services) {
            if (accountType != null && accountType.equals(authenticatorType(service.serviceInfo))) {
                return service.serviceInfo.packageName;
            }
        }
        return null;
    }

    /** The account type an authenticator service declares in its account-authenticator meta-data, or null. */
    private static String authenticatorType(ServiceInfo info) {
        PackageManager pm = HostEnvironment.getContext().getPackageManager();
        try (XmlResourceParser parser = info.loadXmlMetaData(pm, "android.accounts.AccountAuthenticator")) {
            if (parser == null) {
                return null;
            }
            int event;
            while ((event = parser.next()) != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
            }
            TypedArray sa = pm.getResourcesForApplication(info.applicationInfo)
                    .obtainAttributes(Xml.asAttributeSet(parser), new int[] {android.R.attr.accountType});
            String type = sa.getString(0);
            sa.recycle();
            return type;
        } catch (Exception e) {
            LogUtils.logError("read authenticator of " + info.packageName + " failed: " + e);
            return null;
        }
    }

    private static int find(JSONArray all, Account account) {
        if (account == null) {
            return -1;
        }
        for (int i = 0; i < all.length(); i++) {
            JSONObject item = all.optJSONObject(i);
            if (item != null && account.name.equals(item.optString("name")) && account.type.equals(item.optString("type"))) {
                return i;
            }
        }
        return -1;
    }

    private JSONArray read() {
        if (!file.exists()) {
            return new JSONArray();
        }
        try {
            return new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            LogUtils.logError("read accounts failed: " + e);
            return new JSONArray();
        }
    }

    private void write(JSONArray all) {
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), all.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LogUtils.logError("write accounts failed: " + e);
        }
    }

    /** A request that already has its result. */
    private static final class Future implements AccountManagerFuture<Bundle> {
        private final Bundle result;
        private final Exception error;

        Future(Bundle result, Exception error) {
            this.result = result;
            this.error = error;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public Bundle getResult() throws AuthenticatorException {
            if (error != null) {
                throw (AuthenticatorException) error;
            }
            return result;
        }

        @Override
        public Bundle getResult(long timeout, TimeUnit unit) throws AuthenticatorException {
            return getResult();
        }
    }
}
