/*
 * Forwards a permission-request result to the default RemoteAnimationAdapter and reports whether
 * every requested permission was granted, treating any exception as a denial after logging it.
 */
package o;

import common.LogUtils;
import android.os.ConditionVariable;
import android.os.RemoteException;

class PermissionResultCallback extends Printer.Activity {
    final StubProcessTracker outer;
    final ConditionVariable variable;

    PermissionResultCallback(StubProcessTracker wrappedX509Certificate, ConditionVariable conditionVariable) {
        this.outer = wrappedX509Certificate;
        this.variable = conditionVariable;
    }

    @Override // o.Printer.Activity
    public boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException {
        boolean granted;
        try {
            RemoteAnimationAdapter adapter = RemoteAnimationAdapter.getDefault();
            adapter.onHostRequestPermissionsResult(permissions, grantResults);
            granted = PermissionResultRecorder.areAllGranted(grantResults);
        } catch (Exception e) {
            LogUtils.logException(e);
            granted = false;
        } finally {
            // Opened in finally so a thread blocked on this variable wakes up even when forwarding
            // the result or checking the grants throws.
            this.variable.open();
        }
        return granted;
    }
}
