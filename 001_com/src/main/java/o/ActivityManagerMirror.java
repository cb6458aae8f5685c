package o;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class ActivityManagerMirror {
    public static RootTrustManager START_CLASS_NOT_FOUND;
    public static RootTrustManager START_INTENT_NOT_RESOLVED;
    public static RootTrustManager START_NOT_CURRENT_USER_ACTIVITY;
    /**
     * Result constants for starting an activity, left unassigned in this class.
     */
    public static RootTrustManager START_SUCCESS;
    public static RootTrustManager START_TASK_TO_FRONT;
    public static TrustedCertificateStoreAdapter setServiceForeground;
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
        @PinSet(Bitmap.class)
        public static MethodRef<Void> setIcon;
        @PinSet(String.class)
        public static MethodRef<Void> setLabel;
        public static Class<?> TYPE = MirrorBinder.init(Application.class, ActivityManager.TaskDescription.class);

    }

    public static class ActionBar {
        @PinSet(Icon.class)
        public static MethodRef<Void> setIcon;
        public static Class<?> TYPE = MirrorBinder.init(ActionBar.class, ActivityManager.TaskDescription.class);

    }

}
