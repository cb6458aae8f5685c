/*
 * Posts, builds and cancels notifications through NotificationManagerCompat with the context from
 * AppProcess, and opens or closes the status bar panel by reflection. Every show overload ends in
 * show(tag, id, channel, builder), which calls build. On API 26 and later, build registers the
 * ChannelBuilder's channel and sets its id on a new NotificationCompat.Builder, then the caller's
 * Action fills in the rest. ChannelBuilder wraps a NotificationChannel; its setters change the
 * channel only on API 26 and later, and they return the builder for chaining.
 */
package app;

import common.AppProcess;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresPermission;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Method;

public class NotificationHelper {

    /** Fills in a notification builder. */
    public interface Action<T> {
        void apply(T t);
    }
    /**
     * These values match the platform's NotificationManager importance levels, from none (0) to
     * high (4), plus -1000 for unspecified.
     */
    public static final int IMPORTANCE_NONE = 0;
    public static final int IMPORTANCE_MIN = 1;
    public static final int IMPORTANCE_LOW = 2;
    public static final int IMPORTANCE_DEFAULT = 3;
    public static final int IMPORTANCE_HIGH = 4;
    public static final int IMPORTANCE_UNSPECIFIED = -1000;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Importance {
    }

    public static boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(AppProcess.context()).areNotificationsEnabled();
    }

    /**
     * Posts with a null tag on the default channel. A later show with the same id and a null tag
     * replaces this notification.
     */
    public static void show(int id, Action<NotificationCompat.Builder> builder) {
        show(null, id, ChannelBuilder.DEFAULT, builder);
    }

    public static void show(String tag, int id, Action<NotificationCompat.Builder> builder) {
        show(tag, id, ChannelBuilder.DEFAULT, builder);
    }

    public static void show(int id, ChannelBuilder channelBuilder, Action<NotificationCompat.Builder> builder) {
        show(null, id, channelBuilder, builder);
    }

    public static void show(String tag, int id, ChannelBuilder channelBuilder, Action<NotificationCompat.Builder> builder) {
        NotificationManagerCompat.from(AppProcess.context()).notify(tag, id, build(channelBuilder, builder));
    }

    /**
     * createNotificationChannel runs on every build; for an id that already exists, the platform
     * does not create a second channel.
     */
    public static Notification build(ChannelBuilder channelBuilder, Action<NotificationCompat.Builder> builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nf = (NotificationManager) AppProcess.context().getSystemService("notification");
            nf.createNotificationChannel(channelBuilder.getChannel());
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppProcess.context());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel field is null below API 26, which is why it is read only inside this
            // version check.
            notificationBuilder.setChannelId(channelBuilder.channel.getId());
        }
        // A null Action is allowed and skips the caller's customisation.
        if (builder != null) {
            builder.apply(notificationBuilder);
        }
        return notificationBuilder.build();
    }

    /**
     * Matches only a notification posted with the same tag and id; cancel(id) below targets the
     * null tag.
     */
    public static void cancel(String tag, int id) {
        NotificationManagerCompat.from(AppProcess.context()).cancel(tag, id);
    }

    public static void cancel(int id) {
        NotificationManagerCompat.from(AppProcess.context()).cancel(id);
    }

    public static void cancelAll() {
        NotificationManagerCompat.from(AppProcess.context()).cancelAll();
    }

    @RequiresPermission("android.permission.EXPAND_STATUS_BAR")
    public static void setStatusBarExpanded(boolean expand) {
        // Chooses the StatusBarManager method by API level: expand and collapse up to API 16,
        // expandNotificationsPanel and collapsePanels after that. For example, expand true on API
        // 30 calls expandNotificationsPanel.
        String methodName = expand ? Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN ? "expand" : "expandNotificationsPanel" : Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN ? "collapse" : "collapsePanels";
        invokeStatusBarMethod(methodName);
    }

    /**
     * Any failure, such as a missing class or method, a denied permission or an invocation error,
     * is printed and swallowed, so the caller gets no signal that the panel did not move.
     */
    private static void invokeStatusBarMethod(String methodName) {
        try {
            Object service = AppProcess.context().getSystemService("statusbar");
            Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
            Method expand = statusbarManager.getMethod(methodName);
            expand.invoke(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class ChannelBuilder {
        /**
         * Uses the package name as both channel id and name, with default importance. Because it
         * is static, AppProcess.context() must be ready when ChannelBuilder first loads.
         */
        public static final ChannelBuilder DEFAULT =
                new ChannelBuilder(AppProcess.context().getPackageName(), AppProcess.context().getPackageName(), NotificationManagerCompat.IMPORTANCE_DEFAULT);

        /**
         * Stays null below API 26, so every setter checks the version before touching it.
         */
        private NotificationChannel channel;

        public ChannelBuilder(String id, CharSequence name, int importance) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = new NotificationChannel(id, name, importance);
            }
        }

        public NotificationChannel getChannel() {
            return channel;
        }

        public ChannelBuilder setBypassDnd(boolean bypassDnd) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setBypassDnd(bypassDnd);
            }
            return this;
        }

        public ChannelBuilder setDescription(String description) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setDescription(description);
            }
            return this;
        }

        public ChannelBuilder setGroup(String groupId) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setGroup(groupId);
            }
            return this;
        }

        public ChannelBuilder setImportance(int importance) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setImportance(importance);
            }
            return this;
        }

        public ChannelBuilder setLightColor(int color) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setLightColor(color);
            }
            return this;
        }

        public ChannelBuilder setLockscreenVisibility(int lockscreenVisibility) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setLockscreenVisibility(lockscreenVisibility);
            }
            return this;
        }

        public ChannelBuilder setName(CharSequence name) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setName(name);
            }
            return this;
        }

        public ChannelBuilder setShowBadge(boolean showBadge) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setShowBadge(showBadge);
            }
            return this;
        }

        /**
         * Because build hands this channel to createNotificationChannel, settings like sound and
         * vibration must be made before the first build with this id; the platform keeps most
         * settings of a channel that already exists.
         */
        public ChannelBuilder setSound(Uri sound, AudioAttributes audioAttributes) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setSound(sound, audioAttributes);
            }
            return this;
        }

        public ChannelBuilder setVibrationPattern(long[] vibrationPattern) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setVibrationPattern(vibrationPattern);
            }
            return this;
        }
    }
}
