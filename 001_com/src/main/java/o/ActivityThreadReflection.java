package o;

import android.os.IBinder;

import java.util.List;

public class ActivityThreadReflection {

    /**
     * Looked up by name because ActivityThread is hidden from the public SDK.
     */
    public static Class<?> Class = CertificatesEntryRef.init(ActivityThreadReflection.class,
            "android.app.ActivityThread");
    @MethodParams({IBinder.class, List.class})
    public static KeyStoreConfigSource<Void> handleNewIntent;

}
