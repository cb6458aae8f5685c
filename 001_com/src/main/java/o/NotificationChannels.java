/*
 * Registers Android notification channels and makes builders that use them. ensureChannel creates
 * a silent, badge-free channel on API 26 and above, or re-registers an existing channel whose
 * sound is an app resource under a derived id with that sound resolved. createBuilder attaches the
 * channel id only when isChannelSupported's condition holds.
 */
package o;

import common.LogUtils;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import java.util.Locale;

public class NotificationChannels {
    /**
     * Set in the static block to the same text as daemonChannelId; the non-final copies can be
     * reassigned, these constants cannot.
     */
    public static final String DAEMON_CHANNEL_ID;
    public static String defaultChannelId = "notification_default";
    public static String daemonChannelId = "notification_daemon";
    public static final String DEFAULT_CHANNEL_ID = "notification_default";

    static {
        DAEMON_CHANNEL_ID = "notification_daemon";
    }

    public static boolean isChannelSupported() {
        // True only when the device is at API 26 or above and the target SDK is at least 26. This
        // matches the condition under which createBuilder uses a channel.
        return Build.VERSION.SDK_INT >= 26 && HostEnvironment.getTargetSdkVersion() >= 26;
    }

    /**
     * Creates the channel if it does not exist yet. If it exists with a resource sound, a copy of it
     * with the resolved sound is registered under a derived id, which is returned.
     */
    public static String ensureChannel(Context context, String channelId, String channelName) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
            if (notificationChannel == null) {
                // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT, and the null sound makes
                // the channel silent.
                NotificationChannel notificationChannel2 = new NotificationChannel(channelId, channelName, 3);
                notificationChannel2.setDescription(String.format(Locale.US, "Notification Channel for %s", new Object[]{channelName}));
                notificationChannel2.setSound(null, null);
                notificationChannel2.setShowBadge(false);
                // A failed create is only logged; either way this branch falls through to return
                // null, not channelId.
                try {
                    notificationManager.createNotificationChannel(notificationChannel2);
                } catch (Throwable th) {
                    LogUtils.logException(th);
                }
            } else {
                Uri sound = notificationChannel.getSound();
                // Only a sound with the android.resource scheme is replaced; any other sound, or
                // none, leaves the channel unchanged and returns null.
                if (sound != null && "android.resource".equals(sound.getScheme())) {
                    Uri soundUri = InputMethodInfo.resolveResourceUri(OperationResult.getInstance(), sound.getAuthority(), sound);
                    String packageName = context.getPackageName();
                    String newChannelId = SuggestionsInfo.getInstance().buildChannelId(channelId, packageName, false);
                    // An already registered derived channel is returned untouched, so this path
                    // registers it at most once.
                    if (notificationManager.getNotificationChannel(newChannelId) != null) {
                        return newChannelId;
                    }
                    try {
                        // The fetched channel object is edited in place and given the new id
                        // through Sandman.mId before it is registered.
                        notificationChannel.setSound(soundUri, notificationChannel.getAudioAttributes());
                        Sandman.mId.set(notificationChannel, newChannelId);
                        notificationManager.createNotificationChannel(notificationChannel);
                        return newChannelId;
                    } catch (Exception e) {
                        LogUtils.logException(e);
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Below API 26 or target SDK 26, channelId is ignored and the single-argument constructor is
     * used.
     */
    public static Notification.Builder createBuilder(Context context, String channelId) {
        return (Build.VERSION.SDK_INT < 26 || HostEnvironment.getTargetSdkVersion() < 26) ? new Notification.Builder(context) : new Notification.Builder(context, channelId);
    }
}
