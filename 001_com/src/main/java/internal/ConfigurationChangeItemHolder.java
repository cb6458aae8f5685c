/*
 * Holds the MirrorBinder Class handle for ConfigurationChangeItem plus a typed FieldRef to its
 * mConfiguration field.
 */
package internal;

import android.content.res.Configuration;
import o.MirrorBinder;
import o.FieldRef;

public class ConfigurationChangeItemHolder {
    public static FieldRef<Configuration> mConfiguration;
    public static Class<?> TYPE = MirrorBinder.init(ConfigurationChangeItemHolder.class, "android.app.servertransaction.ConfigurationChangeItem");
}
