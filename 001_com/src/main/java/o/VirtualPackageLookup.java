package o;

import common.LogUtils;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import pm.IVirtualPackageManager;

public class VirtualPackageLookup {
    private IVirtualPackageManager surface;
    public final static int MASK = 0x4000000;

    public void setSurface(IVirtualPackageManager surface) {
        this.surface = surface;
    }

    /**
     * Returns null for an invalid intent, when nothing resolves, or when resolution throws;
     * exceptions are logged, not rethrown.
     */
    public ServiceInfo getServiceInfo(Intent intent) {
        ServiceInfo info = null;
        try {
            if (Contacts.isInvalid(intent)) {
                return null;
            }
            // Resolves for the current user id with no flags.
            ResolveInfo resInfo = surface.resolveService(intent, intent.getType(), 0, OperationResult.myUserId());
            if (resInfo != null) {
                info = resInfo.serviceInfo;
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return info;
    }

    /**
     * True only when a referrer exists and differs from the host package name; any exception
     * yields false.
     */
    public boolean isOtherReferrer(String pkg) {
        try {
            String ref = surface.getReferrer(pkg);
            if (ref == null) {
                return false;
            }
            return !BlockedNumberContract.getHostPackageName().equals(ref);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return false;
    }

}
