package core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;

import java.util.Arrays;

import common.LogUtils;
import o.VirtualServiceClient;
import permission.IPermissionManager;

/**
 * Client for the "permission" service: the runtime permissions the user granted or denied to the
 * apps of the virtual space.
 */
public class VirtualPermissionManager extends VirtualServiceClient {
    private static VirtualPermissionManager instance;

    public static VirtualPermissionManager getInstance() {
        synchronized (VirtualPermissionManager.class) {
            if (instance == null) {
                instance = new VirtualPermissionManager();
            }
        }
        return instance;
    }

    private VirtualPermissionManager() {
        super("permission");
    }

    @Override
    public IInterface setDefaultImpl(IBinder binder) {
        return IPermissionManager.Stub.asInterface(binder);
    }

    public int checkPermission(String permName, String packageName) {
        try {
            return ((IPermissionManager) asInterface()).checkPermission(packageName, permName);
        } catch (Exception e) {
            LogUtils.error(e);
            return PackageManager.PERMISSION_DENIED;
        }
    }

    public int[] checkPermissions(String packageName, String[] permNames) {
        try {
            return ((IPermissionManager) asInterface()).checkPermissions(packageName, permNames);
        } catch (Exception e) {
            LogUtils.error(e);
            int[] denied = new int[permNames == null ? 0 : permNames.length];
            Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
            return denied;
        }
    }

    public void setPermissionResults(String packageName, String[] permNames, int[] results) {
        try {
            ((IPermissionManager) asInterface()).setPermissionResults(packageName, permNames, results);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * The result intent the framework hands to Activity.onRequestPermissionsResult.
     */
    public Intent buildRequestPermissionsResultIntent(String[] permNames, int[] results) {
        Intent intent = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS);
        intent.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permNames);
        intent.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        return intent;
    }
}
