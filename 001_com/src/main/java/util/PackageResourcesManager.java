package util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import core.PackageManagerClient;
import o.HostEnvironment;

/**
 * Resources of a package by name: an app of the space is read from its package as installed in the
 * space, any other package from the device.
 */
public final class PackageResourcesManager {
    private static final PackageResourcesManager INSTANCE = new PackageResourcesManager();

    private PackageResourcesManager() {
    }

    public static PackageResourcesManager getDefault() {
        return INSTANCE;
    }

    public Resources getPackageResources(String packageName) throws PackageManager.NameNotFoundException {
        PackageManager pm = HostEnvironment.getContext().getPackageManager();
        ApplicationInfo info = PackageManagerClient.getInstance().getApplicationInfo(packageName, 0);
        return info != null ? pm.getResourcesForApplication(info) : pm.getResourcesForApplication(packageName);
    }
}
