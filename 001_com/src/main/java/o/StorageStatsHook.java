package o;

import android.app.usage.StorageStats;
import android.content.pm.PackageManager;
import android.os.ParcelableException;

import java.lang.reflect.Method;

public class StorageStatsHook extends MethodHookProvider {

    public StorageStatsHook(Object hostContext) {
        super(hostContext);
    }

    @Override
    protected void registerHooks() {
        addHook("getTotalBytes", new MethodHook.DefaultHook());
        addHook("getCacheBytes", new MethodHook.DefaultHook());
        // Always enabled, and always reports a cache quota of zero without reaching the real
        // service.
        addHook("getCacheQuotaBytes", new MethodHook() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public Object call(Object who, Method method, Object... args) throws Throwable {
                return 0L;
            }
        });

        addHook("queryStatsForUser", new MethodHook.DefaultHook() {
            @Override
            public Object call(Object who, Method method, Object... args) throws Throwable {
                fixUserArgs(args);
                return super.call(who, method, args);
            }
        });
        addHook("queryExternalStatsForUser", new MethodHook.DefaultHook() {
            @Override
            public Object call(Object who, Method method, Object... args) throws Throwable {
                fixUserArgs(args);
                return super.call(who, method, args);
            }
        });
        // Each query is rewritten to the virtual client's uid, so results describe that process
        // rather than the uid the caller passed.
        addHook("queryStatsForUid", new MethodHook() {
            @Override
            public Object call(Object who, Method method, Object... args) throws Throwable {
                fixUidArgs(args);
                replaceUid(args, VirtualClient.getInst().getVirtualClientUid());
                return super.call(who, method, args);
            }
        });
        addHook("queryStatsForPackage", new MethodHook() {
            @Override
            public Object call(Object who, Method method, Object... args) throws Throwable {
                // The first String argument is the package name and the last Integer is the user
                // id.
                int packageNameIndex = ArgsUtils.indexOfFirst(args, String.class);
                int userIdIndex = ArgsUtils.indexOfLast(args, Integer.class);
                // Without both arguments, the call falls back to the real service with only the
                // user arguments fixed.
                if (packageNameIndex == -1 || userIdIndex == -1) {
                    fixUserArgs(args);
                    return super.call(who, method, args);
                }
                String packageName = (String) args[packageNameIndex];
                int userId = (Integer) args[userIdIndex];
                // The user id is not used by the lookup; only presence in the virtual package
                // manager matters.
                return queryPackageStats(packageName, userId);
            }
        });
    }

    private StorageStats queryPackageStats(String packageName, int userId) {
        // The not-found error is wrapped in ParcelableException, the form in which the storage
        // stats service reports a missing package.
        if (VirtualPackageManager.get().getApplicationInfo(packageName, 0) == null) {
            throw new ParcelableException(new PackageManager.NameNotFoundException(packageName));
        }
        // Every field set here is zero, so a known package always reports zero cache, code and
        // data bytes.
        StorageStats stats = StorageStatsMirror.ctor.newInstance();
        StorageStatsMirror.cacheBytes.set(stats, 0L);
        StorageStatsMirror.codeBytes.set(stats, 0L);
        StorageStatsMirror.dataBytes.set(stats, 0L);
        return stats;
    }
}
