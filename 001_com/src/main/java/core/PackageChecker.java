package core;

import android.os.RemoteException;
import android.text.TextUtils;

import pm.IVirtualPackageManager;

/**
 * Tells whether a package name names an app installed in the virtual space, through the package
 * service it is attached to.
 */
public class PackageChecker {
    private IVirtualPackageManager service;

    public void attach(IVirtualPackageManager service) {
        this.service = service;
    }

    public boolean check(String packageName) {
        if (TextUtils.isEmpty(packageName) || service == null) {
            return false;
        }
        try {
            return service.isPackageInstalled(packageName);
        } catch (RemoteException e) {
            return false;
        }
    }
}
