/*
 * Runs the checks before a download: a ready checker ends the flow with onChecked(true); otherwise
 * a failed precheck or missing permission ends it with onFailure(null), else the download starts.
 */
package o

import common.EventTracker
import androidx.appcompat.app.AppCompatActivity

fun onConfirmDownload(callback: DownloadCallback?, activity: AppCompatActivity){
    if (DownloadChecker.isReady()) {
        callback?.onChecked(true)
        return
    }
    callback?.onChecked(false)
    if (!DownloadPrecheck.canDownload(activity)){
        EventTracker.trackEvent("A0130")
        callback?.onFailure(null)
        return
    }

    val storageDir = PermissionGroups.Download.permissions()
    if (!PermissionUtils.checkPermissions(activity,  *storageDir)){
       callback?.onFailure(null)
        return
    }
    //去下载
    AppDownloadHelper.startDownload(activity, callback)
}
