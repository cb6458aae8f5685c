package o;

import android.content.Intent;

public class CameraPrewarmService {
    public static KeyStoreConfigSource<Intent> getIntent;
    /**
     * Initialized from PendingIntent once, when this class loads.
     */
    public static Class Class = CertificatesEntryRef.init(CameraPrewarmService.class, android.app.PendingIntent.class);
}
