package o;

import android.app.Notification;
import android.content.Context;

public class NotificationBuilderRef {
    public static Class<?> TYPE = MirrorBinder.init(NotificationBuilderRef.class, Notification.class);

    public static class TaskDescription {

        /**
         * ParamTypes lists the argument types Context and Notification for rebuild.
         */
        @ParamTypes({Context.class, Notification.class})
        public static StaticMethodRef<Notification> rebuild;
        public static Class<?> TYPE = MirrorBinder.init(TaskDescription.class, Notification.Builder.class);
    }
}
