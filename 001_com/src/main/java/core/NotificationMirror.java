package core;

import android.app.Notification;
import android.graphics.drawable.Icon;
import o.MirrorBinder;
import o.FieldRef;

public class NotificationMirror {
    /**
     * The field references below are typed against android.app.Notification via MirrorBinder.init.
     */
    public static Class<?> TYPE = MirrorBinder.init(NotificationMirror.class, Notification.class);
    public static FieldRef<Icon> mLargeIcon;
    public static FieldRef<Icon> mSmallIcon;
}
