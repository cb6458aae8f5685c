/*
 * Holds the Class handle MirrorBinder.init returns for the framework ActivityResultItem.
 */
package internal;

import o.MirrorBinder;

public class ActivityResultItemHolder {
    public static Class<?> TYPE = MirrorBinder.init(ActivityResultItemHolder.class, "android.app.servertransaction.ActivityResultItem");
}
