package internal;

import android.content.pm.ApplicationInfo;
import android.widget.RemoteViews;

import o.MirrorBinder;
import o.ConstructorRef;
import o.PinSet;

/** Handle on RemoteViews' (application, layout) constructor: a layout of another package. */
public class ResourcesLoader {
    public static Class<?> TYPE = MirrorBinder.init(ResourcesLoader.class, RemoteViews.class);

    @PinSet({ApplicationInfo.class, int.class})
    public static ConstructorRef<RemoteViews> ctor;
}
