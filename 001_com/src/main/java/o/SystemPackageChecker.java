package o;

import android.content.pm.ApplicationInfo;

import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManager;

public class SystemPackageChecker {

    /**
     * Only packages known to the virtual package manager count; an unknown name yields false.
     */
    public static boolean isSystemPackage(String packageName) {
        ApplicationInfo info = VirtualPackageManager.get().getApplicationInfo(packageName, 0);
        if (info == null) {
            return false;
        }
        return isSystemApp(info);
    }

    /**
     * Updated system apps count as system even when only the update flag is set.
     */
    public static boolean isSystemApp(ApplicationInfo info) {
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }
}
