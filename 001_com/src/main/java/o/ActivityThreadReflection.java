package o;

import android.app.Activity;
import android.os.IBinder;

import java.util.List;
import java.util.Map;

public class ActivityThreadReflection {

    /**
     * Looked up by name because ActivityThread is hidden from the public SDK.
     */
    public static Class<?> Class = MirrorBinder.init(ActivityThreadReflection.class,
            "android.app.ActivityThread");
    @PinSet({IBinder.class, List.class})
    public static KeyStoreConfigSource<Void> handleNewIntent;
    public static KeyStoreConfigSource<Void> sendActivityResult;
    @PinSet({IBinder.class})
    public static KeyStoreConfigSource<Object> getLaunchingActivity;
    @PinSet({IBinder.class})
    public static KeyStoreConfigSource<Object> getActivityClient;
    /**
     * Client records of the activities of this process, by token.
     */
    public static KeyStoreCertificateSource<Map<IBinder, Object>> mActivities;

    public static class ActivityClientRecordReflection {
        public static Class<?> TYPE = MirrorBinder.init(ActivityClientRecordReflection.class,
                "android.app.ActivityThread$ActivityClientRecord");
        public static KeyStoreCertificateSource<Activity> activity;
    }
}
