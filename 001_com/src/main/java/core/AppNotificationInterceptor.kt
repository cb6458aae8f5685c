/*
 * Decides, for each notification from an engine-hosted app, whether to hide it (true) or show it
 * (false). A shown notification may first have its extras rewritten. Media notifications from
 * YouTube always pass. Apps that fail the PackageUtils check are hidden. Next, titles that match
 * the app's own Play-services update string, or one of four fixed Google Play titles, are hidden.
 * Finally NotificationEventHandler decides, and a shown notification gets the app label prefixed
 * to its subtext and summary.
 */
package core

import android.annotation.SuppressLint
import android.app.Notification
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import common.AppProcess
import com.calvitia.sdk.EngineFacade

class AppNotificationInterceptor : NotificationInterceptor() {
    override fun onInterceptNotification(pkg: String, sbn: Notification): Boolean {
        if (TextUtils.equals(pkg, "com.google.android.youtube")) {
            val isMedia = isMediaNotification(sbn)
            if (isMedia) {
                return false
            }
        }
        if (!PackageUtils.isNotificationAllowed(AppProcess.context(), pkg)) {
            return true
        }
        //过滤掉gms的通知
        val context = AppProcess.context()
        val applicationInfo =
            EngineFacade.getService().getApplicationInfo(pkg, 0)
        try {
            // Looks up common_google_play_services_update_title among the app's own resources; an
            // id of 0 means the string does not exist. Any failure is printed and the checks
            // continue.
            val res: Resources = context.packageManager.getResourcesForApplication(applicationInfo)
            val id = res.getIdentifier("common_google_play_services_update_title","string",pkg)
            if (id!= 0){
                val tip = res.getString(id)
                val title = sbn.extras.getString(Notification.EXTRA_TITLE)
                if (title!=null) {
                    if (tip == title) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val title = sbn.extras.getString(Notification.EXTRA_TITLE)
            if (title!=null) {
                // These are the Chinese and English forms of "Google Play Protect is turned on"
                // and "Get Google Play services".
                if (title == "已开启 Google Play 保护机制" || title=="Google Play Protect is turned on" || title=="获取 Google Play 服务"
                    || title=="Get Google Play services") {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val bundle = Bundle()
        bundle.putString("notification_event_pkg_extra", pkg)
        val interceptResult =
            NotificationEventHandler.handleCall(1, bundle)
        // The handler returns false only when the app's ignore-notify flag is stored as true. Only
        // then is the notification shown, with its label rewritten. Otherwise it is hidden, and
        // this includes non-media YouTube notifications.
        if (!interceptResult) {
            //修改app subtext和summary
            val ai =
                EngineFacade.getService().getApplicationInfo(pkg, 0)
                    ?: return false
            val pm = AppProcess.context().packageManager
            val appTitle = ai.loadLabel(pm) ?: return false
            val subtext = StringBuilder(appTitle)
            val oldSub = sbn.extras.getString(Notification.EXTRA_SUB_TEXT)
            // The label is prefixed only when an old value exists. On app "Mail", the subtext "3
            // new" becomes "Mail  •  3 new"; an empty subtext stays unchanged.
            if (!TextUtils.isEmpty(oldSub)) {
                subtext.append("  •  ").append(oldSub)
                sbn.extras.putString(Notification.EXTRA_SUB_TEXT, subtext.toString())
            }
            val summary = StringBuilder(appTitle)
            val oldSummary = sbn.extras.getString(Notification.EXTRA_SUMMARY_TEXT)
            if (!TextUtils.isEmpty(oldSummary)) {
                summary.append("  •  ").append(oldSummary)
                sbn.extras.putString(Notification.EXTRA_SUMMARY_TEXT, summary.toString())
            }
            return false
        }
        return true
    }

    /**
     * Calls the hidden Notification.isMediaNotification by reflection. On any failure it falls
     * back to comparing EXTRA_TEMPLATE with the MediaStyle class name.
     */
    @SuppressLint("SoonBlockedPrivateApi")
    private fun isMediaNotification(sbn: Notification): Boolean {
        try {
            return Notification::class.java.getDeclaredMethod("isMediaNotification")
                .invoke(sbn) as Boolean
        } catch (e: Throwable) {
            val template = sbn.extras.getString(Notification.EXTRA_TEMPLATE)
            return Notification.MediaStyle::class.java.name == template
        }
    }
}
