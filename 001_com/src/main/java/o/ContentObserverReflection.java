package o;

import android.database.ContentObserver;
import android.database.IContentObserver;

public class ContentObserverReflection {

    /**
     * Set when the class loads, before either observer field below is read.
     */
    public static Class<?> TYPE = MirrorBinder.init(ContentObserverReflection.class, ContentObserver.class);

    public static MethodRef<IContentObserver> getContentObserver;
    public static MethodRef<IContentObserver> releaseContentObserver;

}
