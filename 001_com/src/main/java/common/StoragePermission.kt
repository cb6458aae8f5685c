package common

import android.app.Activity
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils

/**
 * 存储权限
 */
object StoragePermission {

    @JvmStatic
    fun isStorageGranted(): Boolean = PermissionUtils.isGranted(*PermissionConstants.getPermissions(PermissionConstants.STORAGE))

    @JvmStatic
    fun requestStorage(activity: Activity) {
        PermissionUtils.permission(PermissionConstants.STORAGE).request()
    }
}
