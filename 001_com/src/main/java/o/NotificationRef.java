package o;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationRef {
    public static FieldRef<Notification.BubbleMetadata> mBubbleMetadata;

    /**
     * ParamTypes lists the argument types Context, CharSequence, CharSequence, PendingIntent for
     * setLatestEventInfo.
     */
    @ParamTypes({Context.class, CharSequence.class, CharSequence.class, PendingIntent.class})
    public static MethodRef<Void> setLatestEventInfo;
    public static Class<?> TYPE = MirrorBinder.init(NotificationRef.class, Notification.class);
}
