/*
 * Wraps the system package service, registered as "package", in a lazily created singleton that
 * forwards queries about packages, intents, providers, permissions and component states to
 * IPackageManager. Each call fetches the service object through getService() from the base class
 * and casts it to IPackageManager, the type that asPackageManager builds from a binder. Most
 * lookups pass Users.getUserId() as the user. Installed-package and activity queries instead pass
 * the value of getFlags(). Failure handling differs per method: some wrap RemoteException in
 * RuntimeException, others log to CrashReporter and return a fallback such as null, 0, -1 or an
 * empty array.
 */
package app;

import o.ServiceProxy;
import common.AppProcess;
import core.CrashReporter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ParceledListSlice;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Collections;
import java.util.List;

public class PackageManagerProxy extends ServiceProxy {
    public static final int FLAGS_ALL = 3;
    public static final int FLAGS_NONE = 0;
    /**
     * The single shared instance is created on the first getInstance call, or replaced whenever
     * createInstance runs; access to it is not synchronized.
     */
    private static PackageManagerProxy sInstance;

    @Override
    public IInterface createInterface(IBinder binder) {
        return asPackageManager(binder);
    }

    public static PackageManagerProxy getInstance() {
        if (sInstance == null) {
            createInstance();
        }
        return sInstance;
    }

    static void createInstance() {
        sInstance = new PackageManagerProxy();
    }

    protected PackageManagerProxy() {
        // The name handed to the base class is the name under which the package service is
        // registered.
        super("package");
    }

    /**
     * The AIDL stub turns the raw binder into an IPackageManager, either a local object or a
     * remote proxy.
     */
    public IPackageManager asPackageManager(IBinder obj) {
        return IPackageManager.Stub.asInterface(obj);
    }

    /**
     * Returns the default user id, not a flag set; the public list methods pass it as the userId
     * argument of their Internal variants.
     */
    public int getFlags() {
        return Users.getDefaultUserId();
    }

    // Flags are passed on unchanged.
    private int passThrough(int flags, int userId) {
        return flags;
    }

    // Adds 0x10000000 to the flags when the intent carries flag 0x100.
    private int adjustFlags(int flags, int userId, Intent intent) {
        // Example: intent flags 0x104 include bit 0x100, so query flags 0 become 0x10000000; a
        // null intent leaves the flags as given.
        if (intent != null && (intent.getFlags() & 0x100) != 0) {
            flags |= 0x10000000;
        }
        return flags;
    }

    /**
     * Asks the service for the current user's package info. A null reply becomes
     * NameNotFoundException and a RemoteException is rethrown unchecked, so callers see only a
     * checked not-found or a runtime error.
     */
    public PackageInfo getPackageInfoOrThrow(String packageName, int flags) throws NameNotFoundException {
        PackageInfo info = null;
        try {
            if (ApiCompat.isNewApi()) {
                info = ((IPackageManager) getService()).getPackageInfo(packageName, flags, Users.getUserId());
            } else {
                info = ((IPackageManager) getService()).getPackageInfo(packageName, flags, Users.getUserId());
            }
            if (info == null) {
                throw new NameNotFoundException(packageName);
            }
            return info;
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null on any Throwable, which covers not-found, wrapped remote failures and errors
     * alike, so null cannot tell a missing package from a service failure.
     */
    public PackageInfo getPackageInfo(String packageName, int flags) {
        try {
            return getPackageInfoOrThrow(packageName, flags);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Follows the same pattern as getPackageInfoOrThrow, but for ApplicationInfo.
     */
    public ApplicationInfo getApplicationInfoOrThrow(String packageName, int flags) throws NameNotFoundException {
        ApplicationInfo info = null;
        try {
            if (ApiCompat.isNewApi()) {
                info = ((IPackageManager) getService()).getApplicationInfo(packageName, flags, Users.getUserId());
            } else {
                info = ((IPackageManager) getService()).getApplicationInfo(packageName, flags, Users.getUserId());
            }
            if (info == null) {
                throw new NameNotFoundException(packageName);
            }
            return info;
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        try {
            return getApplicationInfoOrThrow(packageName, flags);
        } catch (Throwable th) {
            return null;
        }
    }

    public List<PackageInfo> getInstalledPackages(int flags) {
        return getInstalledPackagesInternal(flags, getFlags());
    }

    /**
     * The flags go through passThrough unchanged. A null slice from the service yields an
     * immutable empty list rather than null.
     */
    public List<PackageInfo> getInstalledPackagesInternal(int flags, int userId) {
        try {
            ParceledListSlice<PackageInfo> parceledList = null;
            if (ApiCompat.isNewApi()) {
                parceledList = ((IPackageManager) getService()).getInstalledPackages(passThrough(flags, userId), userId);
            } else {
                parceledList = ((IPackageManager) getService()).getInstalledPackages(passThrough(flags, userId), userId);
            }
            if (parceledList != null) {
                return parceledList.getList();
            }
            return Collections.emptyList();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The intent's MIME type is resolved through the process context's content resolver before the
     * call. A null reply is returned as is, and a RemoteException becomes RuntimeException.
     */
    public ResolveInfo resolveIntent(Intent intent, int flags) {
        try {
            if (ApiCompat.isNewApi()) {
                return ((IPackageManager) getService()).resolveIntent(intent, intent.resolveTypeIfNeeded(AppProcess.context().getContentResolver()), flags, Users.getUserId());
            }
            return ((IPackageManager) getService()).resolveIntent(intent, intent.resolveTypeIfNeeded(AppProcess.context().getContentResolver()), flags, Users.getUserId());
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public ProviderInfo resolveContentProvider(String name, int flags) {
        try {
            if (ApiCompat.isNewApi()) {
                return ((IPackageManager) getService()).resolveContentProvider(name, flags, Users.getUserId());
            }
            return ((IPackageManager) getService()).resolveContentProvider(name, flags, Users.getUserId());
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never returns null: a null reply, or any Throwable (which is logged), yields an empty array.
     */
    public String[] getPackagesForUid(int uid) {
        try {
            String[] packages = ((IPackageManager) getService()).getPackagesForUid(uid);
            if (packages != null) {
                return packages;
            }
        } catch (Throwable e) {
            CrashReporter.log(e);
        }
        return new String[0];
    }

    public int getPackageUid(String packageName, int flags) {
        try {
            if (ApiCompat.isNewApi()) {
                return ((IPackageManager) getService()).getPackageUid(packageName, flags, Users.getUserId());
            }
            return ((IPackageManager) getService()).getPackageUid(packageName, flags, Users.getUserId());
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Any failure is logged and reported as -1.
     */
    public int checkPermission(String permName, String packageName) {
        try {
            return ((IPackageManager) getService()).checkPermission(permName, packageName, Users.getUserId());
        } catch (Throwable e) {
            CrashReporter.log(e);
            return -1;
        }
    }

    /**
     * Looks first for a MAIN activity in the package's INFO category, then falls back to LAUNCHER.
     * The first match supplies the component, and null means that neither query found anything.
     */
    public Intent getLaunchIntentForPackage(String packageName) {
        Intent intentToResolve = new Intent("android.intent.action.MAIN");
        intentToResolve.addCategory("android.intent.category.INFO");
        intentToResolve.setPackage(packageName);
        List<ResolveInfo> ris = queryIntentActivities(intentToResolve, 0);
        if (ris == null || ris.size() <= 0) {
            // The INFO category is removed so the second query matches LAUNCHER alone.
            intentToResolve.removeCategory("android.intent.category.INFO");
            intentToResolve.addCategory("android.intent.category.LAUNCHER");
            intentToResolve.setPackage(packageName);
            ris = queryIntentActivities(intentToResolve, 0);
        }
        if (ris == null || ris.size() <= 0) {
            return null;
        }
        // The copy keeps the action, category and package of the last query, and setFlags then
        // replaces any copied flags with 268435456 alone.
        Intent intent = new Intent(intentToResolve);
        intent.setFlags(268435456);
        intent.setClassName(ris.get(0).activityInfo.packageName, ris.get(0).activityInfo.name);
        return intent;
    }

    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        return queryIntentActivitiesInternal(intent, flags, getFlags());
    }

    /**
     * The query flags come from adjustFlags, so they depend on the intent's own flags. A null
     * slice gives an immutable empty list.
     */
    public List<ResolveInfo> queryIntentActivitiesInternal(Intent intent, int flags, int userId) {
        try {
            ParceledListSlice<ResolveInfo> parceledList = null;
            if (ApiCompat.isNewApi()) {
                parceledList = ((IPackageManager) getService()).queryIntentActivities(intent, intent.resolveTypeIfNeeded(AppProcess.context().getContentResolver()), adjustFlags(flags, userId, intent), userId);
            } else {
                parceledList = ((IPackageManager) getService()).queryIntentActivities(intent, intent.resolveTypeIfNeeded(AppProcess.context().getContentResolver()), adjustFlags(flags, userId, intent), userId);
            }
            if (parceledList != null) {
                return parceledList.getList();
            }
            return Collections.emptyList();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Swallows and logs every failure from the Internal variant; callers that need to see the
     * failure must call setComponentEnabledSettingInternal directly.
     */
    public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags) {
        try {
            setComponentEnabledSettingInternal(componentName, newState, flags);
        } catch (Throwable e) {
            CrashReporter.log(e);
        }
    }

    public void setComponentEnabledSettingInternal(ComponentName componentName, int newState, int flags) throws Throwable {
        ((IPackageManager) getService()).setComponentEnabledSetting(componentName, newState, flags, Users.getUserId());
    }

    /**
     * Only Exceptions are caught, logged and turned into 0; Errors still propagate to the caller.
     */
    public int getComponentEnabledSetting(ComponentName componentName) {
        try {
            return ((IPackageManager) getService()).getComponentEnabledSetting(componentName, Users.getUserId());
        } catch (Exception e) {
            CrashReporter.log(e);
            return 0;
        }
    }

    /**
     * Unlike the component methods, here the caller supplies the user id and the calling package.
     * Failures are only logged.
     */
    public void setApplicationEnabledSetting(String appPackageName, int newState, int flags, int userId, String callingPackage) {
        try {
            ((IPackageManager) getService()).setApplicationEnabledSetting(appPackageName, newState, flags, userId, callingPackage);
        } catch (Exception e) {
            CrashReporter.log(e);
        }
    }

    public int getApplicationEnabledSetting(String appPackageName, int userId) {
        try {
            return ((IPackageManager) getService()).getApplicationEnabledSetting(appPackageName, userId);
        } catch (Exception e) {
            CrashReporter.log(e);
            return 0;
        }
    }

    /**
     * Passes Users.getUserId() as the user, whereas queryIntentActivities passes getFlags().
     */
    public ResolveInfo resolveService(Intent intent, int flags) {
        return resolveServiceInternal(intent, flags, Users.getUserId());
    }

    /**
     * Any Throwable is logged and returns null, so a failed lookup looks the same as finding no
     * matching service.
     */
    public ResolveInfo resolveServiceInternal(Intent intent, int flags, int userId) {
        try {
            if (ApiCompat.isNewApi()) {
                return ((IPackageManager) getService()).resolveService(intent, intent.resolveTypeIfNeeded(AppProcess.context().getContentResolver()), adjustFlags(flags, userId, intent), userId);
            }
            return ((IPackageManager) getService()).resolveService(intent, intent.resolveTypeIfNeeded(AppProcess.context().getContentResolver()), adjustFlags(flags, userId, intent), userId);
        } catch (Throwable e) {
            CrashReporter.log(e);
            return null;
        }
    }
}
