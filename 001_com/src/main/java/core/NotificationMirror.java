package core;

import android.app.Notification;
import android.graphics.drawable.Icon;

public class NotificationMirror {
    /**
     * The field references below are typed against android.app.Notification via MirrorClass.init.
     */
    public static Class<?> TYPE = MirrorClass.init(NotificationMirror.class, Notification.class);
    public static FieldRef<Icon> mLargeIcon;
    public static FieldRef<Icon> mSmallIcon;
}
