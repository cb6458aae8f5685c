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
    @ParamTypes({IBinder.class, List.class})
    public static MethodRef<Void> handleNewIntent;
    public static MethodRef<Void> sendActivityResult;
    @ParamTypes({IBinder.class})
    public static MethodRef<Object> getLaunchingActivity;
    @ParamTypes({IBinder.class})
    public static MethodRef<Object> getActivityClient;
    /**
     * Client records of the activities of this process, by token.
     */
    public static FieldRef<Map<IBinder, Object>> mActivities;

    public static class ActivityClientRecordReflection {
        public static Class<?> TYPE = MirrorBinder.init(ActivityClientRecordReflection.class,
                "android.app.ActivityThread$ActivityClientRecord");
        public static FieldRef<Activity> activity;
    }
}
