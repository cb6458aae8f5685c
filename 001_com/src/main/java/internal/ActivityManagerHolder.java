package internal;

import android.app.ActivityManager;
import android.os.IInterface;

/**
 * The system activity manager service of this process.
 */
public final class ActivityManagerHolder {
    private static final ActivityManagerHolder INSTANCE = new ActivityManagerHolder();

    public static ActivityManagerHolder getInstance() {
        return INSTANCE;
    }

    public IInterface getService() {
        return ActivityManager.getService();
    }
}
