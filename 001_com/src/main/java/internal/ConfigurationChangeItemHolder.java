package internal;

import android.content.res.Configuration;

public class ConfigurationChangeItemHolder {
    public static MirrorField<Configuration> mConfiguration;
    /**
     * TYPE is looked up once, when this holder class is first initialized.
     */
    public static Class<?> TYPE = MirrorClass.init(ConfigurationChangeItemHolder.class, "android.app.servertransaction.ConfigurationChangeItem");
}
