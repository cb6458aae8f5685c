package o;

import android.content.res.Configuration;

public class PersistentDataBlockManager {
    public static FieldRef<Configuration> mConfiguration;
    /**
     * Class handle for the named framework class, set when this class loads.
     */
    public static Class<?> TYPE = MirrorBinder.init(PersistentDataBlockManager.class, "android.app.servertransaction.ActivityConfigurationChangeItem");

}
