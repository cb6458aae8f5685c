/*
 * Loads an app's icon and asks the launcher to pin a shortcut that opens LaunchAppActivity with
 * the app's details. The icon is fetched on the caller's dispatcher, and the shortcut is then
 * built and requested on the main thread. If the pin request fails, a permission dialog is shown,
 * and tracked events fire when it is clicked or closed. If it succeeds, a success event is tracked
 * instead. Any exception is reported rather than thrown.
 */
package com.easy.abroad.fragments.desk.vm

import common.EventTracker
import core.CrashReporter
import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.easy.abroad.R
import com.easy.abroad.activities.LaunchAppActivity
import com.easy.abroad.model.BasicAppInfoCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.IconUtils
import util.PermissionDialogHelper
import common.toJson

internal suspend fun DeskAppListViewModel.loadIconAndCreateShortcut(context: Context, app: BasicAppInfoCard) {
    try {
        // If the icon URL yields no bitmap (null), the view model's default icon for the package
        // is used instead.
        val icon = IconUtils.getIcon(context, app.iconUrl) ?: this.getDefaultIcon(context, app.packageName)
        // 创建 IconCompat 对象
        val iconCompat = IconCompat.createWithBitmap(icon)

        // 在主线程中创建快捷推荐
        withContext(Dispatchers.Main) {
            // 定义快捷推荐的信息
            val shortLabel = app.name ?: app.packageName
            // Both labels use the app name, or the package name when the name is null.
            val longLabel = app.name ?: app.packageName
            // The package name is used as the shortcut id, so each app has one id.
            val shortcutInfoBuilder = ShortcutInfoCompat.Builder(context,app.packageName)
                .setShortLabel(shortLabel)
                .setLongLabel(longLabel)
                .setIcon(iconCompat)

            // 定义 Intent
            val shortcutIntent = Intent(context, LaunchAppActivity::class.java)
            // These extras are carried to LaunchAppActivity. This path always marks the launch as
            // a shortcut, with the market and social flags false and an empty intent URI.
            shortcutIntent.putExtra("package_name", app.packageName)
            shortcutIntent.putExtra("app_name", app.name)
            shortcutIntent.putExtra("shortcut", true)
            shortcutIntent.putExtra("market", false)
            shortcutIntent.putExtra("isSocialApp", false)
            shortcutIntent.putExtra("intentUri", "")
            shortcutIntent.putExtra("type", "app_shortcut")
            // The whole card is also sent as JSON, along with the separate fields above.
            shortcutIntent.putExtra("pkgInfo", app.toJson())
            // icon_uri is only added when a URL exists, so otherwise the extra is absent rather
            // than null.
            if(app.iconUrl!=null){
                shortcutIntent.putExtra("icon_uri", app.iconUrl)
            }

            // 创建快捷推荐
            val shortcutInfo = shortcutInfoBuilder
                .setIntent(shortcutIntent.setAction(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS))
                .build()

            // 创建快捷推荐
            val success = ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, null)
            // requestPinShortcut returns false when the launcher does not support pinning. In that
            // case, the user is shown a dialog naming the launcher's install and uninstall
            // shortcut permissions.
            if(!success){
                val title = context.getString(R.string.message_shortcut_create)
                val permissionArray = mutableListOf<String>()
                permissionArray.add("com.android.launcher.permission.INSTALL_SHORTCUT")
                permissionArray.add("com.android.launcher.permission.UNINSTALL_SHORTCUT")
                PermissionDialogHelper.showPermissionDialog(context, title = title, permissionArray = permissionArray,
                    onEntryClick = {
                        EventTracker.trackEvent(this, "A22047") { map, _ ->
                            map["pkgName"] = app.packageName
                        }
                    },
                    onDialogClose = {
                        EventTracker.trackEvent(this, "A22048") { map, _ ->
                            map["pkgName"] = app.packageName
                        }
                    }
                )
            } else {
                EventTracker.trackEvent(this, "A22045") { map, _ ->
                    map["pkgName"] = app.packageName
                }
            }
        }
    } catch (e:Exception){
        // Failures in icon loading or shortcut creation end up here and are reported, not
        // rethrown.
        CrashReporter.report(e)
    }
}
