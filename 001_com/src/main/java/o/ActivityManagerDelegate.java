package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.calvitia.sdk.model.StartActivityConfig;

import common.LogUtils;
import core.UserIds;

/**
 * The activity starts and results that ActivityManagerProxy hands on to the virtual activity
 * manager. The target is set again before each use (the server's binder can change when it
 * restarts); a failed remote call yields ActivityResultDispatcher.START_FAILURE.
 */
public class ActivityManagerDelegate {
    /** Key of the StartActivityConfig in the start options. */
    public static final String EXTRA_START_CONFIG = "_calvitia_start_config_";

    private IVirtualActivityManager target;

    public void setTarget(IVirtualActivityManager target) {
        this.target = target;
    }

    public int startActivity(Intent intent) {
        return start(intent, null, null, -1, null, UserIds.currentUserId());
    }

    public int startActivity(Intent intent, StartActivityConfig config) {
        Bundle options = new Bundle();
        options.putParcelable(EXTRA_START_CONFIG, config);
        return start(intent, null, null, -1, options, UserIds.currentUserId());
    }

    /** Starts the given activity of a virtual app, for a result when a token and request code are given. */
    public int startActivityFromInfo(Intent intent, ActivityInfo info, IBinder resultTo, Bundle options,
                                     String resultWho, int requestCode, String userId) {
        Intent target = new Intent(intent);
        target.setComponent(new ComponentName(info.packageName, info.name));
        int user = !TextUtils.isEmpty(userId) && TextUtils.isDigitsOnly(userId)
                ? Integer.parseInt(userId) : UserIds.currentUserId();
        return start(target, resultTo, resultWho, requestCode, options, user);
    }

    public int startActivityForResult(Intent intent, int requestCode, IBinder resultTo) {
        return start(intent, resultTo, null, requestCode, null, UserIds.currentUserId());
    }

    public void sendResult(IBinder token, String who, int requestCode, int resultCode, Intent data) {
        try {
            target.sendResult(token, who, requestCode, resultCode, data);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    private int start(Intent intent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int userId) {
        try {
            return target.startActivity(intent, intent.getType(), resultTo, resultWho, requestCode, options, userId);
        } catch (Exception e) {
            LogUtils.e(e);
            return ActivityResultDispatcher.START_FAILURE;
        }
    }
}
