package internal;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IBinder;

import o.MirrorBinder;
import o.BooleanFieldRef;
import o.IntFieldRef;
import o.FieldRef;

/** Handles on android.app.Activity's private fields. */
public class ActivityReflection {
    public static Class<?> TYPE = MirrorBinder.init(ActivityReflection.class, Activity.class);
    public static FieldRef<Activity> mParent;
    public static FieldRef<IBinder> mToken;
    public static FieldRef<ActivityInfo> mActivityInfo;
    public static FieldRef<Intent> mResultData;
    public static IntFieldRef mResultCode;
    public static BooleanFieldRef mFinished;
}
