package o;

import common.LogUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public class ActivityManagerUtils {
    public static final int CODE_FIVE = 5;
    public static final int CODE_ZERO = 0;
    public static final int CODE_FOUR = 4;
    public static final int CODE_TWO = 2;
    public static final int CODE_TWO_SECOND = 2;
    public static final int CODE_ONE = 1;
    public static final int CODE_ZERO_SECOND = 0;
    public static final int classNotFoundResult;
    public static final int CODE_TWO_THIRD = 2;
    public static final int notCurrentUserResult;
    public static final int intentNotResolvedResult;
    public static final int CODE_ONE_SECOND = 1;
    public static final int successResult;
    public static final int taskToFrontResult;
    public static final int CODE_THREE = 3;
    public static final int CODE_ZERO_THIRD = 0;
    public static final int CODE_ONE_THIRD = 1;

    // Start result codes read from the platform, with fallbacks where they are unavailable.
    static {
        // Used when a field is not resolved: success 0, class-not-found -1, intent-not-resolved
        // -1, not-current-user -8, task-to-front 2.
        StaticIntFieldRef success = ActivityManagerMirror.START_SUCCESS;
        successResult = success == null ? 0 : success.get();
        StaticIntFieldRef classNotFound = ActivityManagerMirror.START_CLASS_NOT_FOUND;
        classNotFoundResult = classNotFound == null ? -1 : classNotFound.get();
        StaticIntFieldRef intentNotResolved = ActivityManagerMirror.START_INTENT_NOT_RESOLVED;
        intentNotResolvedResult = intentNotResolved == null ? -1 : intentNotResolved.get();
        StaticIntFieldRef notCurrentUser = ActivityManagerMirror.START_NOT_CURRENT_USER_ACTIVITY;
        notCurrentUserResult = notCurrentUser == null ? -8 : notCurrentUser.get();
        StaticIntFieldRef taskToFront = ActivityManagerMirror.START_TASK_TO_FRONT;
        taskToFrontResult = taskToFront == null ? 2 : taskToFront.get();
    }

    /**
     * Level 24 and up pass finishMode as is. Levels 21 to 23 turn it into a boolean that is true
     * only for 1. Below 21 it is ignored and the result is always false.
     */
    public static boolean finishActivityCompat(IBinder token, int resultCode, Intent resultData, int finishMode) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean finishTask = true;
        if (sdkInt >= 24) {
            return ActivityManagerFinishModeRef.finishActivity.invoke(ActivityManagerNativeMirror.getDefault.invoke(), token, Integer.valueOf(resultCode), resultData, Integer.valueOf(finishMode)).booleanValue();
        }
        if (sdkInt >= 21) {
            Object activityManager = ActivityManagerNativeMirror.getDefault.invoke();
            if (1 != finishMode) {
                finishTask = false;
            }
            return NegationValidator.finishActivity.invoke(activityManager, token, Integer.valueOf(resultCode), resultData, finishTask).booleanValue();
        }
        FillResponse.finishActivity.invoke(ActivityManagerNativeMirror.getDefault.invoke(), token, Integer.valueOf(resultCode), resultData);
        return false;
    }

    public static void setRequestedOrientation(Activity activity, int orientation) {
        try {
            activity.setRequestedOrientation(orientation);
        } catch (Throwable th) {
            // Fallback: this climbs the parent chain to the top activity and sends its token to
            // the activity manager. A second failure is only printed.
            LogUtils.error(th);
            Activity rootActivity = activity;
            for (Activity parent = UserCertificateSource.mParent.get(rootActivity); parent != null; parent = UserCertificateSource.mParent.get(rootActivity)) {
                rootActivity = parent;
            }
            IBinder token = UserCertificateSource.mToken.get(rootActivity);
            try {
                FillRequest.setRequestedOrientation.invoke(ActivityManagerNativeMirror.getDefault.invoke(), token, Integer.valueOf(orientation));
            } catch (Throwable error) {
                error.printStackTrace();
            }
        }
    }
}
