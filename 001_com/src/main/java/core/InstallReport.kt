/*
 * Runs on a PackageInstaller after an install attempt: it deletes the apk at apkPath, looks the
 * package up through the EngineFacade service, and reports event A61012 with the session message.
 * Both branches send the same event; only the branch where the package is found adds the installed
 * version code and a ping result.
 */
package core

import common.EventTracker
import android.content.pm.PackageInfo
import com.easy.abroad.model.BasicAppInfoCard
import com.calvitia.sdk.EngineFacade

/**
 * Deletes the apk and reports the install result, adding the installed
 * version when the package is present.
 */
fun PackageInstaller.reportInstallResult(
    session: AppInstaller.InstallSession
) {
    val card = appInfo()
    val context = this
    Unsafe.delete(context.apkPath())
    // A null result is taken to mean the package is not present, so the report carries no
    // installed version.
    val packageInfo: PackageInfo? =
        EngineFacade.getService().getPackageInfo(card.packageName, 0)
    if (packageInfo == null) {
        EventTracker.report(
            card,
            "A61012"
        ) { params: MutableMap<String, String>, info: BasicAppInfoCard ->
            params["pkgName"] = info.packageName
            params["appVersion"] = info.versionCode.toString()
            params["pkgSize"] = info.apkFileSize.toString()
            params["errorMessage"] = session.message
        }
        return
    }

    EventTracker.report(
        card,
        "A61012"
    ) { params: MutableMap<String, String>, info: BasicAppInfoCard ->
        params["pkgName"] = info.packageName
        params["appVersion"] = info.versionCode.toString()
        params["pkgSize"] = info.apkFileSize.toString()
        params["errorMessage"] = session.message
        params["installedVersionCode"] =
            SystemUtil.versionCode(packageInfo).toString()
        // The ping is made only in this branch, while the lambda fills the parameters, and only
        // its result's text is sent.
        params["pingResult"] =
            SystemUtil.ping(
                "https://prod.server.example/"
            ).toString()
    }
}
