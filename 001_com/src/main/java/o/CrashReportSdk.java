package o;

import common.LogUtils;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

/**
 * 调用此类方法来初始化、上传错误日志
 */
public class CrashReportSdk {
    private static final String TAG = "CrashReportSDK";

    private static ReportTaskDispatcher dispatcher;

    private static boolean initialized;

    /**
     * 初始化 SDK
     *
     * @param context 上下文
     * @param appId   此产品的ID
     * @param config  配置类
     */
    public static void init(final Context context, final String appId, final boolean isDebug, CrashReportConfig config) {
        // The class lock makes concurrent init calls run one at a time. Once one call completes,
        // later calls return here without changing anything.
        synchronized (CrashReportSdk.class) {
            if (initialized) {
                return;
            }
            LogUtils.setConfig(new LogUtils.Config(isDebug));

            // Only the logger config is applied before this check. initialized stays false on
            // failure, so a later call with a valid appId can still initialize.
            if (appId == null || appId.trim().isEmpty()) {
                CrashLogger.log("initCrashReport -- failed! appId empty!");
                return;
            }

            CrashExtras.debug = isDebug;

            CrashExtras.appId = appId;

            // Only the application context is kept, so an Activity passed in is not retained.
            // context must be non-null, since it is dereferenced here.
            CrashExtras.context = context.getApplicationContext();

            if (config == null) {
                config = new CrashReportConfig.Builder(context).build();
            }
            CrashExtras.config = config;

            // This must follow the config assignment, because both this call and startDispatcher
            // read CrashExtras.config.
            registerCrashListener(context);

            startDispatcher();

            // This is set only after every step above has returned. If a step throws, later calls
            // still run init again.
            initialized = true;
            CrashLogger.log("initCrashReport -- complete -- SdkVersion: 0.1.1-alpha");
        }
    }

    /**
     * 使用默认配置来初始化 SDK
     *
     * @param context 上下文
     * @param appId   此产品的ID
     */
    public static void init(Context context, String appId, boolean isDebug) {
        // The class lock is reentrant, so the nested synchronized block in the four-argument init
        // does not deadlock.
        synchronized (CrashReportSdk.class) {
            init(context, appId, isDebug, null);
        }
    }

    /**
     * 初始化上传器
     */
    private static void startDispatcher() {
        // When reporting is disabled no uploader is started. The crash listener still writes
        // crashes to the database.
        if (CrashExtras.config.isEnabled()) {
            dispatcher = new ReportTaskDispatcher();
            dispatcher.start();
        }
    }

    /**
     * 注册崩溃监听器
     */
    private static void registerCrashListener(Context context) {
        CrashReporter crashReporter = CrashExtras.config.getCrashReporter();
        crashReporter.init(context.getApplicationContext());
        crashReporter.setListener(new CrashReporter.Listener() {
            @Override
            public void onCrash(CrashInfo crashInfo) {
                CrashLogger.logCrash(crashInfo);
                reportCrash(crashInfo);
            }
        });
    }

    /**
     * 向数据库插入一条错误信息
     */
    private static void reportCrash(CrashInfo crashInfo) {
        // This runs from the crash listener. Exceptions are logged and dropped rather than thrown
        // back into the crash handler.
        try {
            boolean rooted = DeviceUtils.isRooted();
            String crashId = generateId();
            String memoryInfo = getMemoryInfo();
            String storageInfo = getStorageInfo();

            String reason = "";
            boolean logReported = CrashDatabase.getInstance().insertCrash(
                    crashInfo,
                    crashId,
                    rooted,
                    memoryInfo,
                    storageInfo,
                    reason,
                    DeviceUtils.getNetworkType(CrashExtras.context)
            );

            // Log slices are taken only when the crash row was stored, and they are keyed by the
            // same crashId.
            if (logReported) {
                LogSliceManager.sliceLogs(crashId);
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * 生成唯一的 ID
     */
    private static String generateId() {
        // The id is a random UUID, a dash, then the epoch milliseconds at generation time.
        return UUID.randomUUID().toString() + "-" + System.currentTimeMillis();
    }

    /**
     * 上报 Java 异常，通过线程池异步上报
     *
     * @param exceptionName    异常名字
     * @param exceptionMessage 异常信息
     * @param stackTrace       堆栈信息
     * @param params           附加参数
     */
    public static void postException(String exceptionName, String exceptionMessage,
                                     String stackTrace, Map<String, String> params) {
        // Process and thread details are read on the caller's thread. Inside the executor task,
        // Thread.currentThread() would be a pool thread. This needs CrashExtras.context, so init
        // must have run.
        int pid = DeviceUtils.getPid();
        String pname = DeviceUtils.getProcessName(CrashExtras.context, pid);
        String tname = Thread.currentThread().getName();
        long tid = Thread.currentThread().getId();
        CrashLogger.logException(exceptionName, exceptionMessage, stackTrace, params);

        ExecutorService executor = ExecutorUtils.getExecutor();
        executor.execute(() -> postExceptionAsync(pname, pid, tname, tid, exceptionName, exceptionMessage, stackTrace, params));
    }

    /**
     * 上报 Java 异常
     *
     * @param exceptionName    异常名字
     * @param exceptionMessage 异常信息
     * @param stackTrace       堆栈信息
     * @param params           附加参数
     */
    private static void postExceptionAsync(String pname, int pid, String tname, long tid, String exceptionName, String exceptionMessage,
                                           String stackTrace, Map params) {
        try {
            String crashId = generateId();
            String memoryInfo = getMemoryInfo();
            String storageInfo = getStorageInfo();

            CrashDatabase database = CrashDatabase.getInstance();

            boolean isRoot = DeviceUtils.isRooted();

            boolean logReported = database.insertCrash(
                    crashId,
                    pname,
                    String.valueOf(pid),
                    tname,
                    String.valueOf(tid),
                    isRoot,
                    memoryInfo,
                    storageInfo,
                    "",
                    DeviceUtils.getNetworkType(CrashExtras.context),
                    exceptionName,
                    exceptionMessage,
                    stackTrace,
                    params
            );

            if (logReported) {
                LogSliceManager.sliceLogs(crashId);
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * 为错误报告增加自定义信息
     */
    public static void putExtra(String key, String value) {
        CrashExtras.putExtra(key, value);
    }

    /**
     * 获取内存使用情况
     */
    private static String getMemoryInfo() {
        ActivityManager am = (ActivityManager) CrashExtras.context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        long free = memoryInfo.availMem;
        long total = memoryInfo.totalMem;
        // The format is "<free> GB (<SizeUtils.percent(free, total)>%)", using available memory
        // against total memory.
        return SizeUtils.toGb(free) + " GB (" + SizeUtils.percent(free, total) + "%)";
    }

    /**
     * 获取存储使用情况
     */
    private static String getStorageInfo() {
        String path = Environment.getExternalStorageDirectory().getPath();
        StatFs statFs = new StatFs(path);
        // getAvailableBytes counts only bytes usable by the app, so it can be lower than the raw
        // free space.
        long free = statFs.getAvailableBytes();
        long total = statFs.getTotalBytes();
        return SizeUtils.toGb(free) + " GB (" + SizeUtils.percent(free, total) + "%)";
    }

}
