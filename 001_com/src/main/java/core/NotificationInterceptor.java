package core;

import android.app.Notification;

/**
 * The host's hook on the notifications the virtual apps post; true means the host took it and the
 * engine posts nothing.
 */
public abstract class NotificationInterceptor {
    public boolean onInterceptNotification(String packageName, Notification notification) {
        return false;
    }
}
