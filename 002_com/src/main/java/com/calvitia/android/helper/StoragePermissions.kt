package com.calvitia.android.helper

import java.io.File

/**
 * The storage permission flow of [IntentActivity], through the dispatcher that PermissionsDispatcher
 * generates for its @NeedsPermission method: the directory opens at once when the permissions are
 * held, else after they are granted.
 */
object StoragePermissions {
    fun requestOrOpen(activity: IntentActivity, dir: File) {
        activity.showFilesWithStorageWithPermissionCheck(dir)
    }

    fun onRequestPermissionsResult(activity: IntentActivity, requestCode: Int, grantResults: IntArray) {
        activity.onRequestPermissionsResult(requestCode, grantResults)
    }
}
