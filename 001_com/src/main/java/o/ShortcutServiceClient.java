package o;

import common.LogUtils;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;

import com.android.internal.infra.AndroidFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton wrapper for the "shortcut" service. Most public calls catch exceptions and return a
 * fallback; getPackageShortcutsSlice's fetch and setDynamicShortcutsForUser do not.
 */
public final class ShortcutServiceClient extends VirtualServiceClient {
    private static ShortcutServiceClient instance;

    @Override
    public IInterface setDefaultImpl(IBinder iBinder) {
        return getService(iBinder);
    }

    /**
     * Created lazily under the class lock, so concurrent first calls share one instance.
     */
    public static ShortcutServiceClient getInstance() {
        ShortcutServiceClient findAddress;
        synchronized (ShortcutServiceClient.class) {
            if (instance == null) {
                instance = new ShortcutServiceClient();
            }
            findAddress = instance;
        }
        return findAddress;
    }

    private ShortcutServiceClient() {
        super("shortcut");
    }

    public AccessibilityCache getService(IBinder iBinder) {
        return AccessibilityCache.Application.asInterface(iBinder);
    }

    public boolean requestPinShortcut(String str, ShortcutInfo shortcutInfo, IntentSender intentSender, AndroidFuture<String> androidFuture) {
        try {
            // When shortcuts are disallowed, the future is completed with null only on the async
            // path, so that caller is not left waiting; false is returned either way.
            if (!WebViewZygote.onTransact().setDefaultImpl().isAllowCreateShortcut()) {
                if (PrintAttributes.setPipParamsSourceRectHint()) {
                    androidFuture.complete(null);
                }
                LogUtils.printInfo("current configuration does not allow the creation of shortcuts");
                return false;
            } else if (!PrintAttributes.setPipParamsSourceRectHint()) {
                return SearchIndexablesContract.asInterface().asBinder(str, shortcutInfo, intentSender, OperationResult.asBinder());
            } else {
                // The async path always returns false; the real outcome arrives through
                // androidFuture.
                SearchIndexablesContract.asInterface().setDefaultImpl(str, shortcutInfo, intentSender, OperationResult.asBinder(), androidFuture);
                return false;
            }
        } catch (Exception e) {
            LogUtils.printError(e);
            return false;
        }
    }

    public Intent createShortcutIntent(ShortcutInfo shortcutInfo, AndroidFuture<Intent> androidFuture) {
        try {
            if (PrintAttributes.setPipParamsSourceRectHint()) {
                SearchIndexablesContract.asInterface().asBinder(shortcutInfo, androidFuture);
                return null;
            }
            Intent intent = SearchIndexablesContract.asInterface().asInterface(shortcutInfo);
            // The sync path never returns null, because a null result becomes an empty Intent; the
            // async path returns null.
            return intent == null ? new Intent() : intent;
        } catch (Exception e) {
            LogUtils.printWarning(e);
            return new Intent();
        }
    }

    public boolean addDynamicShortcuts(String str, ParceledListSlice<ShortcutInfo> parceledListSlice) {
        try {
            if (WebViewZygote.onTransact().setDefaultImpl().isAllowCreateDynamicShortcut()) {
                return SearchIndexablesContract.asInterface().asInterface(str, parceledListSlice, OperationResult.asBinder());
            }
            LogUtils.printInfo("current configuration does not allow the creation of dynamic shortcuts");
            return false;
        } catch (Exception e) {
            LogUtils.printError(e);
            return false;
        }
    }

    public List<ShortcutInfo> getPackageShortcuts(String str) {
        List<ShortcutInfo> arrayList = new ArrayList<>();
        try {
            // A null str fails on the first shortcut and yields the empty list.
            List<ShortcutInfo> allShortcuts = SearchIndexablesContract.asInterface().onTransact(HostEnvironment.asBinder(), OperationResult.asBinder());
            if (allShortcuts == null) {
                return arrayList;
            }
            for (ShortcutInfo shortcutInfo : allShortcuts) {
                if (str.equals(shortcutInfo.getPackage())) {
                    arrayList.add(shortcutInfo);
                }
            }
            return arrayList;
        } catch (Exception e) {
            LogUtils.printError(e);
            return arrayList;
        }
    }

    public ParceledListSlice getPackageShortcutsSlice(String str, int i, int i2) {
        // This fetch is outside the try, so its exceptions reach the caller; filtering errors are
        // caught and the shortcuts collected so far are still returned.
        List<ShortcutInfo> shortcuts = SearchIndexablesContract.asInterface().asInterface(HostEnvironment.asBinder(), i, i2);
        ArrayList arrayList = new ArrayList();
        if (shortcuts != null) {
            try {
                if (shortcuts.size() > 0) {
                    for (ShortcutInfo shortcutInfo : shortcuts) {
                        // Below SDK 25 nothing matches, so the slice comes back empty.
                        if (Build.VERSION.SDK_INT >= 25 && str.equals(shortcutInfo.getPackage())) {
                            arrayList.add(shortcutInfo);
                        }
                    }
                }
            } catch (Exception e) {
                LogUtils.printWarning(e);
            }
        }
        return PrintServicesLoader.asBinder(arrayList);
    }

    public boolean setDynamicShortcutsForUser(String str, ParceledListSlice parceledListSlice, int i) {
        // str is not used; the package passed is the value of HostEnvironment.asBinder().
        return SearchIndexablesContract.asInterface().asBinder(HostEnvironment.asBinder(), parceledListSlice, i);
    }

    private static <T> Object wrapForSdk(T t) {
        int i = Build.VERSION.SDK_INT;
        // Only API 31 and 32 get the value wrapped in a completed AndroidFuture; other levels get
        // it back unchanged.
        return !(i == 31 || i == 32) ? t : AndroidFuture.completedFuture(t);
    }
}
