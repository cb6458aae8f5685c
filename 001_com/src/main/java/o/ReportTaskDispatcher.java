/*
 * Drives crash reporting for the process. On start it sends a one-off launch signal on a shared
 * executor and starts two AsyncWorkers, each given a CrashRequest after the configured initial
 * delay. Each worker passes a CrashUploadResult to its listener, which picks the next delay from
 * the result and submits a new request, so every result schedules another round. The launch signal
 * is a protobuf header of device, app and network fields, sent to the report URL and retried until
 * it succeeds or the attempts run out.
 */
package o;

import common.LogUtils;
import android.os.Build;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

/**
 * 错误信息上传者，管理着用来上传错误信息到服务器的线程池
 *
 */
public class ReportTaskDispatcher {


    /**
     * The two workers are independent. Each has its own listener and schedule, and they share no
     * state in this class.
     */
    private final AsyncWorker primaryWorker;
    private final AsyncWorker.Listener primaryListener;

    private final AsyncWorker secondaryWorker;
    private final AsyncWorker.Listener secondaryListener;

    public ReportTaskDispatcher() {
        this.primaryWorker = new CrashUploadWorker();
        // Each listener is created once and bound to this instance, so its callback reschedules on
        // the matching worker.
        this.primaryListener = result -> onPrimaryResult(result);

        this.secondaryWorker = new CrashReportTask();
        this.secondaryListener = result -> onSecondaryResult(result);
    }

    /**
     * 启动上传器
     */
    public void start() {
        CrashLogger.log("ReportTaskDispatcher -- init , processName: " + DeviceUtils.getCurrentProcessName(CrashExtras.context));

        long initialDelay = CrashExtras.config.getInitialDelay();

        // The launch signal runs on an executor thread, so its retries and 10-second sleeps do not
        // hold up worker setup.
        launchSignalAsync();

        // The listener is set before start and before the first submit, so the first result
        // already has a callback that reschedules.
        primaryWorker.setListener(primaryListener);
        primaryWorker.start();
        schedulePrimary(initialDelay);

        secondaryWorker.setListener(secondaryListener);
        secondaryWorker.start();
        scheduleSecondary(initialDelay);
    }

    /**
     * Maps the result to the next delay. isType2 takes priority and gives 2 s; otherwise TYPE_3
     * gives 15 s, TYPE_1 gives 30 s and any other type 10 s. For example, a TYPE_1 result that is
     * not type 2 waits 30 000 ms before the next request.
     */
    private void onPrimaryResult(CrashUploadResult networkType) {
        long interval;
        if (networkType.isType2()) {
            interval = 2*1000;
            schedulePrimary(interval);
        } else {
            switch (networkType.getType()) {
                case CrashUploadResult.TYPE_3:
                    interval = 15*1000;
                    schedulePrimary(interval);
                    break;
                case CrashUploadResult.TYPE_1:
                    interval = 30*1000;
                    schedulePrimary(interval);
                    break;
                default:
                    interval = 10*1000;
                    schedulePrimary(interval);
                    break;
            }
        }
    }

    /**
     * Same delay table as onPrimaryResult, applied to the secondary worker.
     */
    private void onSecondaryResult(CrashUploadResult networkType) {
        long interval;
        if (networkType.isType2()) {
            interval = 2*1000;
            scheduleSecondary(interval);
        } else {
            switch (networkType.getType()) {
                case CrashUploadResult.TYPE_3:
                    interval = 15*1000;
                    scheduleSecondary(interval);
                    break;
                case CrashUploadResult.TYPE_1:
                    interval = 30*1000;
                    scheduleSecondary(interval);
                    break;
                default:
                    interval = 10*1000;
                    scheduleSecondary(interval);
                    break;
            }
        }
    }

    private void schedulePrimary(long delay) {
        // A new CrashRequest is built for each submission; requests are not reused between rounds.
        CrashRequest request = new CrashRequest();
        primaryWorker.submit(request, delay);
    }

    private void scheduleSecondary(long delay) {
        CrashRequest request = new CrashRequest();
        secondaryWorker.submit(request, delay);
    }

    private void launchSignalAsync() {
        ExecutorService executor = ExecutorUtils.getExecutor();
        executor.execute(this::sendLaunchSignal);
    }

    /**
     * 发送一次启动信号
     */
    private void sendLaunchSignal() {
        // One ID is made per launch and reused across every retry, so all attempts carry the same
        // signal ID.
        String signalId = UUID.randomUUID().toString() + "-" + System.currentTimeMillis();

        long longInterval = 10*1000;

        // i runs from 0 to 10, giving up to 11 attempts. Each failure is followed by a 10-second
        // sleep, and an interrupt only cuts that sleep short.
        for (int i = 0; i <= 10; i++) {
            boolean success = requestLaunchSignal(signalId);
            if (success) {
                break;
            }
            try {
                Thread.sleep(longInterval);
            } catch (InterruptedException ignored) {
            }
        }
    }

    private boolean requestLaunchSignal(String signalId) {
        CrashReportConfig config = CrashExtras.config;
        String networkType = ValueUtils.nonNull(DeviceUtils.getNetworkType(CrashExtras.context));

        // The header is rebuilt on each attempt from config values and live Build, locale and
        // network data, so a retry reports the current network type.
        CrashReportProto.Header header = CrashReportProto.Header.newBuilder()
                .setDeviceModel(ValueUtils.nonNull(config.getDeviceModel()))
                .setDeviceKey(ValueUtils.nonNull(config.getDeviceKey()))
                .setSystemVersion(ValueUtils.nonNull(Build.VERSION.RELEASE))
                .setSystemApiLevel(Build.VERSION.SDK_INT)
                .setBuildFingerprint(ValueUtils.nonNull(Build.FINGERPRINT))
                .setPackageName(ValueUtils.nonNull(config.getPackageName()))
                .setPackageVersion(ValueUtils.nonNull(config.getPackageVersion()))
                .setSdkOwnVersion("0.1.1-alpha")
                .setCpuArchitectureCPU(ValueUtils.nonNull(DeviceUtils.getCpuArchitecture()))
                .setNetworkApn(networkType)
                .setLocateTheCountry(ValueUtils.nonNull(Locale.getDefault().getCountry()))
                .setAppKey(CrashExtras.appId)
                .setAppChannel(ValueUtils.nonNull(config.getChannel()))
                .build();

        CrashReportProto.LaunchSignal data = CrashReportProto.LaunchSignal.newBuilder()
                .setHeader(header)
                .setSignalId(signalId)
                .build();


        // Runs on the executor thread started by launchSignalAsync, not on the thread that called
        // start.
        CrashReportResult result = CrashReportUploader.upload(ApiUrls.getReportUrl(), data);

        LogUtils.log("requestReportAppLaunchSignal -- signalId: " + signalId + " code: " + result.code + " msg: " + result.message);
        // Only result.success decides whether sendLaunchSignal stops retrying; code and message
        // are only logged.
        return result.success;
    }
}
