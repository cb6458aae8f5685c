package internal;

import android.content.pm.ApplicationInfo;
import android.widget.RemoteViews;

import o.MirrorBinder;
import o.ConstructorRef;
import o.ParamTypes;

/** Handle on RemoteViews' (application, layout) constructor: a layout of another package. */
public class ResourcesLoader {
    public static Class<?> TYPE = MirrorBinder.init(ResourcesLoader.class, RemoteViews.class);

    @ParamTypes({ApplicationInfo.class, int.class})
    public static ConstructorRef<RemoteViews> ctor;
}
