package o;

import android.os.Build;
import android.os.UserHandle;

import com.easy.abroad.MainApplication;

/**
 * Identity of the host app towards the system services: its attribution tag and its user id.
 */
public final class UserInfo {

    private UserInfo() {
    }

    /**
     * The host context's attribution tag (Android 11 and later), else null.
     */
    public static String getAttributionTag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? MainApplication.Companion.getContext().getAttributionTag() : null;
    }

    public static int getUserHandle() {
        return UserHandle.myUserId();
    }
}
