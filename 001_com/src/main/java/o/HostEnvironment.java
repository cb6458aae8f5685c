package o;

import android.annotation.SuppressLint;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import core.UserIds;

/**
 * The host app's environment as the engine sees it in every process: the host context and package,
 * the current process and which kind it is (the host's main process, the engine's server process
 * or a process that runs a virtual app), and the main-thread handler.
 * <p>
 * attach() is called with the host context as each process starts; before that the context is
 * taken from the current ActivityThread's application.
 */
public final class HostEnvironment {
    /** Suffix of the engine's server process (ServerProvider, ServerGuardService). */
    public static final String SERVER_PROCESS_SUFFIX = ":server";
    /** Prefix of the stub processes that run virtual apps: ":p00", ":p01", … */
    public static final String APP_PROCESS_SUFFIX = ":p";

    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static String processName;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private HostEnvironment() {
    }

    public static void attach(Context ctx) {
        if (ctx == null) {
            return;
        }
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    public static Context getContext() {
        if (context == null) {
            attach(ActivityThread.currentApplication());
        }
        return context;
    }

    /** The host context. */
    public static Context asInterface() {
        return getContext();
    }

    /** The host package name. */
    public static String asBinder() {
        return getContext().getPackageName();
    }

    public static String getHostPackageName() {
        return asBinder();
    }

    public static String getPackageName() {
        return asBinder();
    }

    /** The name of the current process. */
    public static String getProcessName() {
        if (processName == null) {
            String name = Application.getProcessName();
            processName = TextUtils.isEmpty(name) ? asBinder() : name;
        }
        return processName;
    }

    public static boolean isMainProcess() {
        return TextUtils.equals(getProcessName(), asBinder());
    }

    public static boolean isServerProcess() {
        return TextUtils.equals(getProcessName(), asBinder() + SERVER_PROCESS_SUFFIX);
    }

    /** True in a stub process that runs a virtual app. */
    public static boolean write() {
        return getProcessName().startsWith(asBinder() + APP_PROCESS_SUFFIX);
    }

    /** True in a stub process whose virtual app runs for a user other than the first. */
    public static boolean isMultiUserEnabled() {
        return write() && UserIds.myUserId() != 0;
    }

    /** The host uid, which the virtual apps' calls carry to the system. */
    public static int read() {
        return getContext().getApplicationInfo().uid;
    }

    public static int getUid() {
        return read();
    }

    public static int getHostUid() {
        return read();
    }

    /** The current process id. */
    public static int getDefaultImpl() {
        return Process.myPid();
    }

    /** The current ActivityThread. */
    public static ActivityThread onTransact() {
        return ActivityThread.currentActivityThread();
    }

    /** The main-thread handler. */
    public static Handler setDefaultImpl() {
        return handler;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static int getTargetSdkVersion() {
        return getContext().getApplicationInfo().targetSdkVersion;
    }
}
