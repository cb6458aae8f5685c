package o;

import android.content.ContentResolver;

/**
 * Handles on android.provider.Settings$Config, the device config settings.
 */
public class ChangeText {
    public static class Application {
        public static Class<?> TYPE = CertificatesEntryRef.init(Application.class, "android.provider.Settings$Config");
        @PinSet({ContentResolver.class, String.class})
        public static TrustedCertificateStoreAdapter<String> getString;
    }
}
