/*
 * Wraps Logcat info, warning and error output, plus short toasts, behind one static switch, and
 * uses a fixed tag when none is given.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

public class DebugLog {
    /**
     * Starts true, so output appears until disable is called; every method skips null or empty
     * messages.
     */
    static boolean enabled = true;
    static final String TAG = "HttpProxyCacheDebuger";

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void i(String tag, String msg) {
        if (enabled && msg != null && !TextUtils.isEmpty(msg)) {
            Log.i(tag, msg);
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void w(String tag, String msg) {
        if (enabled && msg != null && !TextUtils.isEmpty(msg)) {
            Log.w(tag, msg);
        }
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void e(String msg) {
        if (enabled && !TextUtils.isEmpty(msg)) {
            Log.e(TAG, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (enabled && !TextUtils.isEmpty(msg)) {
            Log.e(tag, msg);
        }
    }

    /**
     * The stack trace is printed whenever logging is on, even if the message is empty and so is
     * not logged.
     */
    public static void e(String msg, Exception exception) {
        if (enabled) {
            if (!TextUtils.isEmpty(msg)) {
                Log.e(TAG, msg);
            }
            exception.printStackTrace();
        }
    }

    public static void toast(Activity context, String msg) {
        if (enabled && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
