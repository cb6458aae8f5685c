/*
 * Asks the launcher to pin a home-screen shortcut for an app card. The icon bitmap is loaded first
 * on the caller's dispatcher, falling back to the default icon for the package. The shortcut is
 * then built and requested on the main thread; its intent opens LaunchAppActivity with the card's
 * details. If the pin request is refused, the user is prompted for the launcher shortcut
 * permissions and their answer is tracked; success is tracked too. Exceptions are logged and not
 * rethrown.
 */
package com.easy.abroad.fragments.desk.vm

import common.EventTracker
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
import util.BroadcastHandler
import util.logException
import util.multiPermissionPrompt
import util.serialize

suspend fun DeskAppDragViewModel.createDeskShortcut(
    context: Context,
    card: BasicAppInfoCard
) {
    try {
        // The fallback is used whenever loadBitmap returns null, so a card with a missing or
        // unloadable icon URL still gets an icon.
        val drawable = BroadcastHandler.loadBitmap(context, card.iconUrl) ?: getDefaultAppIcon(context, card.packageName)
        val icon : IconCompat = IconCompat.createWithBitmap(drawable)
        withContext(Dispatchers.Main){
            // The short and long labels share one string, which falls back to the package name
            // when the card has no name.
            val longLabel = card.name ?: card.packageName
            // The package name is the shortcut id, so requests for the same package reuse that id.
            val shortcutInfo = ShortcutInfoCompat.Builder(context,card.packageName)
                    .setShortLabel(longLabel)
                    .setLongLabel(longLabel)
                    .setIcon(icon)
                    .setIntent(
                        Intent(context, LaunchAppActivity::class.java).apply {
                            putExtra("package_name", card.packageName)
                            putExtra("app_name", card.name)
                            putExtra("shortcut", true)
                            putExtra("market", false)
                            putExtra("isSocialApp", false)
                            putExtra("intentUri", "")
                            putExtra("type", "app_shortcut")
                            // The whole card travels serialized so the launched activity can
                            // rebuild it.
                            putExtra("pkgInfo", card.serialize())
                            // icon_uri is only added when present, so the receiver sees it as
                            // absent rather than null.
                            if(card.iconUrl != null){
                                putExtra("icon_uri", card.iconUrl)
                            }
                        }
                            .setAction(Intent.ACTION_VIEW)
                            .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    )
                    .build()

            // A false result means the launcher does not support pin requests. The null callback
            // means a true result only shows the request was sent, not that the user pinned it.
            if(!ShortcutManagerCompat.requestPinShortcut(context,shortcutInfo,null)){
                val message = context.getString(R.string.message_shortcut_create)
                multiPermissionPrompt(
                    context,
                    message = message,
                    permissions = arrayListOf(
                        "com.android.launcher.permission.INSTALL_SHORTCUT",
                        "com.android.launcher.permission.UNINSTALL_SHORTCUT"
                    ),
                    onConfirm = {
                        EventTracker.track(this, "A22047") { params, _ ->
                            params["pkgName"] = card.packageName
                        }
                    },
                    onCancel = {
                        EventTracker.track(this, "A22048") { params, _ ->
                            params["pkgName"] = card.packageName
                        }
                    }
                )
            }else{
                EventTracker.track(this, "A22045") { params, _ ->
                    params["pkgName"] = card.packageName
                }
            }
        }
    }catch (e:Exception){
        // The caller always returns normally and cannot tell whether the shortcut was requested.
        e.logException()
    }
}
