package o;

import android.os.UserHandle;

/**
 * Identity of the host app towards the system services: its user id.
 */
public final class HostUserId {

    private HostUserId() {
    }

    public static int getUserHandle() {
        return UserHandle.myUserId();
    }
}
