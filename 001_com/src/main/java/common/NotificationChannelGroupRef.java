package common;

import android.app.NotificationChannelGroup;

public class NotificationChannelGroupRef {
    /**
     * A class literal works here because NotificationChannelGroup is a public SDK class; only its
     * mId field is hidden.
     */
    public static Class<?> TYPE = RefClass.init(NotificationChannelGroupRef.class, NotificationChannelGroup.class);

    public static RefField<String> mId;
}
