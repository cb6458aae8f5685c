/*
 * Gathers device and process facts through static helpers: root detection by su file presence, the
 * ABI list, MIUI detection and model name through reflective reads of the hidden SystemProperties
 * class, app version, Android ID, process name and active network type. Most helpers catch their
 * failures and return a fallback such as "", false, null or the given default instead of throwing.
 * getDeviceModel relies on isMiui, which relies on getSystemProperty. getCurrentProcessName passes
 * getMyPid to getProcessName, which asks ActivityManager before reading /proc.
 */
package o;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class CpuInfo {

    /**
     * Candidate su binary locations; isRooted checks only that a file exists there, not that it
     * can be run.
     */
    private static final String[] SU_PATHS = {
            "/data/local/su",
            "/data/local/bin/su",
            "/data/local/xbin/su",
            "/system/xbin/su",
            "/system/bin/su",
            "/system/bin/.ext/su",
            "/system/bin/failsafe/su",
            "/system/sd/xbin/su",
            "/system/usr/we-need-root/su",
            "/sbin/su",
            "/su/bin/su"
    };

    /**
     * Returns true at the first existing path; an exception during the scan ends it and yields
     * false, even if later paths were never checked.
     */
    public static boolean isRooted() {
        try {
            for (String path : SU_PATHS) {
                if (new File(path).exists()) {
                    return true;
                }
            }
        } catch (Exception ignored) {}
        return false;
    }

    public static String getAbis() {
        // SUPPORTED_ABIS exists from API 21, e.g. ["arm64-v8a","armeabi-v7a"] gives
        // "arm64-v8a,armeabi-v7a"; older devices expose at most two ABIs through CPU_ABI and
        // CPU_ABI2.
        if (Build.VERSION.SDK_INT >= 21) {
            return TextUtils.join(",", Build.SUPPORTED_ABIS);
        } else {
            String cpuAbi = Build.CPU_ABI;
            String cpuAbi2 = Build.CPU_ABI2;
            if (TextUtils.isEmpty(cpuAbi2)) {
                return cpuAbi;
            } else {
                // Concatenating the char ',' with a String gives text, e.g. "armeabi-v7a,armeabi".
                return cpuAbi + ',' + cpuAbi2;
            }
        }
    }

    public static boolean isMiui() {
        // A non-empty MIUI version-name property counts as MIUI; a failed lookup returns the ""
        // default, so the result is false.
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name", ""));
    }

    /**
     * SystemProperties is not in the public SDK, so it is reached by reflection; get is static, so
     * the receiver passed to invoke is ignored. Any of the four reflection failures prints its
     * stack trace and falls through to return defaultValue.
     */
    public static String getSystemProperty(String name, String defaultValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("get", String.class, String.class);
            return (String) getMethod.invoke(clazz, name, defaultValue);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static String getDeviceModel() {
        String model = "";

        /*
         * MIUI 上优先读取 ro.product.marketname（市场名称），
         * 为空时再读取 ro.product.model
         */
        if (CpuInfo.isMiui()) {
            try {
                Class<?> clazz = Class.forName("android.os.SystemProperties");
                // The lookup is done inline so both property reads share one Method.
                Method getMethod = clazz.getDeclaredMethod("get", String.class, String.class);
                model = (String) getMethod.invoke(clazz, "ro.product.marketname", "");
                // The market name wins; the plain model is read only when the market name is
                // empty.
                if (TextUtils.isEmpty(model)) {
                    model = (String) getMethod.invoke(clazz, "ro.product.model", "");
                }
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            model = Build.MODEL;
        }

        // Both sources can yield null, and a reflection failure on MIUI leaves model as "", so
        // callers always get a non-null string.
        return model != null ? model : "";
    }

    public static String getAppVersionName(Context context) {
        context = context.getApplicationContext();
        PackageManager pm = context.getPackageManager();

        try
        {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // versionName is returned as is and may be null; only a missing package maps to "".
            return packageInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException ignored) {}

        return "";
    }

    public static String getAndroidId(Context context) {
        try {
            // Any failure, including a null context, yields "" instead of an exception.
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "";
        }
    }

    public static int getMyPid() {
        return Process.myPid();
    }

    public static String getCurrentProcessName(Context context) {
        return getProcessName(context, getMyPid());
    }

    /**
     * The first source is ActivityManager's running-process list, matched by pid with a non-empty
     * name; if there is no match or it throws, the name comes from /proc/<pid>/cmdline, and null
     * means both failed.
     */
    public static String getProcessName(Context context, int pid) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
                if (list != null) {
                    for (ActivityManager.RunningAppProcessInfo process : list) {
                        if (process.pid == pid && !TextUtils.isEmpty(process.processName)) {
                            return process.processName;
                        }
                    }
                }
            }
        } catch (Exception ignored) {}

        BufferedReader cmdlineReader = null;

        String name;
        try {
            cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // cmdline is NUL-separated, so readLine returns it with the NULs; trim strips
            // characters up to space, including trailing NULs, e.g. "com.app:remote\0" becomes
            // "com.app:remote".
            String cmdLine = cmdlineReader.readLine();
            if (!TextUtils.isEmpty(cmdLine)) {
                name = cmdLine.trim();
                if (TextUtils.isEmpty(name)) {
                    // A line of only whitespace or NULs counts as no name.
                    return null;
                }

                return name;
            }
        } catch (Exception ignored) {} finally {
            // The reader is closed whether the read succeeded, returned early or threw.
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (Exception ignored) {}
            }
        }

        return null;
    }

    public static String getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Type 1 is ConnectivityManager.TYPE_WIFI and 0 is TYPE_MOBILE; Wi-Fi is checked
            // first, so it wins when both are connected.
            NetworkInfo network = cm.getNetworkInfo(1);
            if(isConnected(network)) {
                return network.getTypeName();
            }

            NetworkInfo info = cm.getNetworkInfo(0);
            if(isConnected(info)) {
                return info.getTypeName();
            }
        } catch (Exception ignored) {}

        // Reached when neither network is connected or when the lookup throws, e.g. a null
        // ConnectivityManager.
        return "";
    }

    private static boolean isConnected(NetworkInfo network) {
        // Only CONNECTED counts; CONNECTING, SUSPENDED or a null state give false.
        return network == null ? false : network.getState() != null && network.getState() == NetworkInfo.State.CONNECTED;
    }

    public static String getCpuAbi() {
        return ShellUtils.execForOutput("getprop ro.product.cpu.abi");
    }
}
