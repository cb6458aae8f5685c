package o;

import android.os.UserHandle;

/**
 * Identity of the host app towards the system services: its user id.
 */
public final class UserInfo {

    private UserInfo() {
    }

    public static int getUserHandle() {
        return UserHandle.myUserId();
    }
}
