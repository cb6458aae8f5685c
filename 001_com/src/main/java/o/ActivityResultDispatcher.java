package o;

import android.app.ActivityClient;
import android.app.ActivityManager;
import android.app.ActivityTaskManager;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import common.LogUtils;

/**
 * Finishes a host (stub) activity through the system with the result it hands back to its caller:
 * ActivityClient from Android 12, the activity task manager on 10 and 11, the activity manager
 * before.
 */
public final class ActivityResultDispatcher {
    /** Start result when the virtual activity manager could not be reached. */
    public static final int START_FAILURE = ActivityManager.START_CANCELED;

    private ActivityResultDispatcher() {
    }

    /** finishTask takes Activity.DONT_FINISH_TASK_WITH_ACTIVITY and its siblings. */
    public static boolean dispatchResult(IBinder token, int resultCode, Intent data, int finishTask) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return ActivityClient.getInstance().finishActivity(token, resultCode, data, finishTask);
            }
            Object service = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? ActivityTaskManager.getService() : ActivityManager.getService();
            return (Boolean) ReflectionHelper.callMethod(service, "finishActivity", token, resultCode, data, finishTask);
        } catch (Throwable e) {
            LogUtils.e(e);
            return false;
        }
    }
}
