/*
 * Mirrors NotificationChannelGroup, given as a Class rather than a name, exposing its String mId
 * field.
 */
package common;

import android.app.NotificationChannelGroup;
import o.MirrorBinder;
import o.FieldRef;

public class NotificationChannelGroupRef {
    public static Class<?> TYPE = MirrorBinder.init(NotificationChannelGroupRef.class, NotificationChannelGroup.class);

    public static FieldRef<String> mId;
}
