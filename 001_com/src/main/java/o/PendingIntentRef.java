package o;

import android.content.Intent;

public class PendingIntentRef {
    public static MethodRef<Intent> getIntent;
    /**
     * Initialized from PendingIntent once, when this class loads.
     */
    public static Class Class = MirrorBinder.init(PendingIntentRef.class, android.app.PendingIntent.class);
}
