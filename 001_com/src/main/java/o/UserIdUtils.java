package o;

import common.LogUtils;
import android.content.Context;
import android.os.UserHandle;

public class UserIdUtils {

    public static final int INVALID_USER_ID = -10000;

    /**
     * Any failure in the reflective call returns 0, so callers cannot tell a failure from user 0.
     */
    public static int getUserIdFromContext(Context context) {
        try {
            return (int) ReflectionHelper.callMethod(context, "getUserId");
        } catch (Throwable e) {
            LogUtils.printException(e);
        }
        return 0;
    }

    /**
     * Also returns 0 on failure, the same value as a real user 0.
     */
    public static int getUserHandleId(int userHandle) {
        try {
            return (int) ReflectionHelper.callStaticMethod(UserHandle.class, "getUserId", userHandle);
        } catch (Throwable e) {
            LogUtils.printException(e);
        }
        return 0;
    }

    public static int getCurrentUserId() {
        return getUserHandleId(HostEnvironment.getUid());
    }
}
