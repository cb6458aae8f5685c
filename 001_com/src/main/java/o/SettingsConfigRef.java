package o;

import android.content.ContentResolver;

/**
 * Handles on android.provider.Settings$Config, the device config settings.
 */
public class SettingsConfigRef {
    public static class Application {
        public static Class<?> TYPE = MirrorBinder.init(Application.class, "android.provider.Settings$Config");
        @ParamTypes({ContentResolver.class, String.class})
        public static StaticMethodRef<String> getString;
    }
}
