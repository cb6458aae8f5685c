/*
 * Requests a fixed set of phone, storage, location and SMS permissions for the
 * environment-preparation activity and calls onPermissionsGranted once they are held.
 * requestPermissions goes ahead at once if PermissionUtils reports them held and otherwise asks
 * the system. The activity must pass the result on to onRequestPermissionsResult, which goes ahead
 * only for this request code and when PermissionUtils.isAllGranted accepts the results, and does
 * nothing otherwise.
 */
@file:JvmName("PermissionsChecker")

package o

import android.Manifest
import androidx.core.app.ActivityCompat
import com.easy.abroad.activities.PrepareEnvironmentActivity

private val PERMISSIONS = arrayOf(
    Manifest.permission.READ_PHONE_STATE,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.RECEIVE_SMS,
    Manifest.permission.SEND_SMS,
    Manifest.permission.READ_SMS,
)
private const val REQUEST_CODE = 0

fun requestPermissions(activity: PrepareEnvironmentActivity) {

    if (PermissionUtils.hasPermissions(
            activity,
            *PERMISSIONS
        )
    ) {
        activity.onPermissionsGranted()
    } else {
        ActivityCompat.requestPermissions(
            activity,
            PERMISSIONS,
            REQUEST_CODE
        )
    }
}

fun onRequestPermissionsResult(
    activity: PrepareEnvironmentActivity,
    requestCode: Int,
    grantResults: IntArray
) {
    if (requestCode == REQUEST_CODE) {
        if (PermissionUtils.isAllGranted(*grantResults)) {
            activity.onPermissionsGranted()
        }
    }
}
