package o;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class ActivityManagerMirror {
    public static StaticIntFieldRef START_CLASS_NOT_FOUND;
    public static StaticIntFieldRef START_INTENT_NOT_RESOLVED;
    public static StaticIntFieldRef START_NOT_CURRENT_USER_ACTIVITY;
    /**
     * Result constants for starting an activity, left unassigned in this class.
     */
    public static StaticIntFieldRef START_SUCCESS;
    public static StaticIntFieldRef START_TASK_TO_FRONT;
    public static StaticMethodRef setServiceForeground;
    public static Class<?> TYPE = MirrorBinder.init(ActivityManagerMirror.class, ActivityManager.class);

    public static class Activity {
        public static FieldRef<String> mCreatorPackage;
        public static FieldRef<Integer> mCreatorUid;
        public static Class<?> TYPE = MirrorBinder.init(Activity.class, "android.app.ActivityManager$PendingIntentInfo");

    }

    /**
     * Application and ActionBar both target TaskDescription. They are separate because their
     * setIcon fields take different parameter types, Bitmap versus Icon.
     */
    public static class Application {
        @ParamTypes(Bitmap.class)
        public static MethodRef<Void> setIcon;
        @ParamTypes(String.class)
        public static MethodRef<Void> setLabel;
        public static Class<?> TYPE = MirrorBinder.init(Application.class, ActivityManager.TaskDescription.class);

    }

    public static class ActionBar {
        @ParamTypes(Icon.class)
        public static MethodRef<Void> setIcon;
        public static Class<?> TYPE = MirrorBinder.init(ActionBar.class, ActivityManager.TaskDescription.class);

    }

}
