package o;

import com.calvitia.sdk.EngineHostSettings;

import java.io.File;

@Deprecated
public final class AppDirectories {

    private static CalendarContract cached;

    @Deprecated
    public static String getAppDataDir() {
        return EngineHostSettings.setDefaultImpl().read();
    }

    /**
     * Built once and then reused. A failed lookup still caches an instance with a null data dir,
     * so later calls never retry. Not synchronized.
     */
    private static CalendarContract getCached() {
        if (cached == null) {
            String dataDir = null;
            try {
                dataDir = SearchIndexableResource.asInterface()
                        .asInterface(getAppDataDir(), 0)
                        .dataDir;
            } catch (Exception ignored) {
                // 取不到时以 null 创建
            }
            cached = new CalendarContract(dataDir);
        }
        return cached;
    }

    public static File getAppDataFile(String name) {
        return getCached().getDefaultImpl(name);
    }

    public static File getAppDataNamedFile(String name) {
        return getCached().IconCompatParcelizer(name);
    }

    public static File getAppDataFilesDir() {
        return getCached().viewModels$default();
    }

    public static File getAppDataDataDir() {
        return getCached().getDefaultImpl();
    }
}
