package o;

import common.LogUtils;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build.VERSION;
import android.os.UserHandle;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Decides whether a package name counts as system, dependent or trusted, and caches the system
 * answer per package name.
 */
public class PackageTrustRules {
    private static final Map<String, Boolean> systemPackageCache = new HashMap();
    private static final Set<String> dependentPackages = new HashSet();

    /**
     * Checks run in order, so isExcluded beats isForcedSystem and both beat the uid and flag
     * tests. A null info yields false.
     */
    private static boolean isSystemApp(ApplicationInfo info) {
        boolean z = false;
        if (info == null) {
            return false;
        }
        if (ConfirmationAlreadyPresentingException.isExcluded(info.packageName)) {
            return false;
        }
        if (Contacts.isForcedSystem(info.packageName)) {
            return true;
        }
        // uids below 10000 belong to the system, not to installed apps
        if (info.uid < 10000) {
            return true;
        }
        // FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP
        if ((info.flags & 1) != 0 || (info.flags & 128) != 0) {
            z = true;
        }
        return z;
    }

    /**
     * If the reflective getUid call fails, uid stays 1000 and the lookup still runs. Errors are
     * logged, never thrown. A throw in the second block stops the dependent set from being filled.
     */
    public static void init() {
        int uid = 1000;
        try {
            uid = ((Integer) ReflectionHelper.callStaticMethod(UserHandle.class, "getUid", Integer.valueOf(OperationResult.getUserId()), Integer.valueOf(1000))).intValue();
        } catch (Throwable exception) {
            LogUtils.logError(exception);
        }
        try {
            String[] packages = SearchIndexableResource.get().getPackagesForUid(uid);
            if (packages != null) {
                String[] packageArray = packages;
                int count = packageArray.length;
                for (int index = 0; index < count; index++) {
                    String app = packageArray[index];
                    // The cached value is the negation of isInstalled, so a package that shares
                    // the uid but is reported installed is cached as non-system.
                    systemPackageCache.put(app, Boolean.valueOf(!JavascriptInterface.get().isInstalled(app)));
                }
            }
            LogUtils.log(uid + " host system packages " + systemPackageCache);
            // These two names are always added. The current WebView provider is added only when it
            // can be read.
            dependentPackages.add("android");
            dependentPackages.add("com.google.android.webview");
            String webViewPackage = getWebViewPackageName();
            if (webViewPackage != null) {
                dependentPackages.add(webViewPackage);
            }
            LogUtils.log(uid + " host dependent packages " + dependentPackages);
        } catch (Throwable exception2) {
            LogUtils.logError(exception2);
        }
    }

    /**
     * The first query computes the answer and stores it under the map's lock. After that the
     * stored value is returned. An unknown package is cached as false and keeps that answer for
     * later calls.
     */
    public static boolean isSystemPackageCached(String packageName) {
        Boolean isSystem;
        synchronized (systemPackageCache) {
            isSystem = (Boolean) systemPackageCache.get(packageName);
            if (isSystem == null) {
                try {
                    if (JavascriptInterface.get().isInstalled(packageName)) {
                        isSystem = Boolean.valueOf(false);
                    } else {
                        isSystem = Boolean.valueOf(isSystemApp(SearchIndexableResource.get().getApplicationInfo(packageName, 0)));
                    }
                } catch (NameNotFoundException e) {
                    isSystem = Boolean.valueOf(false);
                }
                systemPackageCache.put(packageName, isSystem);
            }
        }
        return isSystem.booleanValue();
    }

    /**
     * Returns null below API 24 or when reflection fails. The service is queried on every call and
     * nothing is cached.
     */
    public static String getWebViewPackageName() {
        if (VERSION.SDK_INT >= 24) {
            try {
                Object webViewUpdateService = DataUnit.getUpdateService.invoke();
                if (webViewUpdateService != null) {
                    return (String) WebViewUpdateServiceRef.getCurrentWebViewPackageName.invoke(webViewUpdateService);
                }
            } catch (Throwable exception) {
                LogUtils.logError(exception);
            }
        }
        return null;
    }

    private static boolean isWebViewPackage(String packageName) {
        if (packageName == null) {
            return false;
        }
        return packageName.equals(getWebViewPackageName());
    }

    public static boolean isDependentPackage(String packageName) {
        if (packageName == null) {
            return false;
        }
        return dependentPackages.contains(packageName);
    }

    public static boolean isTrustedPackage(String packageName) {
        if (packageName == null || ConfirmationAlreadyPresentingException.isExcluded(packageName)) {
            return false;
        }
        if (isDependentPackage(packageName) || isWebViewPackage(packageName)) {
            return true;
        }
        // This runs before the system check, so a preinstalled com.google. package is still
        // untrusted unless it is dependent. com.google.android.webview passes because it is in
        // dependentPackages.
        if (packageName.startsWith("com.google.") || packageName.equals("com.android.chrome")) {
            return false;
        }
        if (packageName.startsWith("com.android.")) {
            return true;
        }
        if (isSystemPackageCached(packageName)) {
            return true;
        }
        // Unknown non-system packages are trusted only after StubProcessClient is
        // initialised. The package must also differ from the virtual client, and the client must
        // not be restricted.
        if (!StubProcessClient.getInst().hasInit()) {
            return false;
        }
        String virtualClientPkgName = StubProcessClient.getInst().getVirtualClientPkgName();
        if (packageName.equals(virtualClientPkgName)) {
            return false;
        }
        if (ConfirmationAlreadyPresentingException.isRestricted(virtualClientPkgName)) {
            return false;
        }
        return true;
    }
}
