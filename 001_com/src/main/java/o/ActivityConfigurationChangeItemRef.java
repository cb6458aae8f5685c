package o;

import android.content.res.Configuration;

public class ActivityConfigurationChangeItemRef {
    public static FieldRef<Configuration> mConfiguration;
    /**
     * Class handle for the named framework class, set when this class loads.
     */
    public static Class<?> TYPE = MirrorBinder.init(ActivityConfigurationChangeItemRef.class, "android.app.servertransaction.ActivityConfigurationChangeItem");

}
