package o;

import common.LogUtils;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Runs one upload pass per message: trims stored records, sends the record returned by
 * queryRecord, and deletes it only after the upload reports success.
 */
public class CrashUploadWorker extends AsyncWorker {
    @Override
    public CrashUploadResult process(CrashRequest paramRequest) {
        // Trimming comes before the query, so the record sent is one that survives the trim.
        updateProgress();
        CrashRecord crashRecord = CrashDatabase.getInstance().queryRecord();
        if (crashRecord == null) {
            // Code 1 means no stored record, 2 means uploaded and deleted, and 3 means the upload
            // failed; AsyncWorker adds 4 for an exception.
            return new CrashUploadResult(1);
        }
        CrashReportResult crashReportResult = buildReport(crashRecord);
        //输出崩溃结果数据
        CrashLogger.log(crashReportResult, "CrashData", new StringBuilder().append("CrashId: ")
                .append(crashRecord.getCrashId()).append("\n IsUserPosted: ")
                .append(crashRecord.isUserPosted()).append("\n CrashType: ")
                .append(crashRecord.getCrashType())
                .toString());
        //判断当前崩溃是否上传成功
        if (crashReportResult.success) {
                //通过ID：删除该条数据
                CrashDatabase.getInstance().deleteRecord(crashRecord.getCrashId());
            // A failed upload leaves the record in the database, so a later pass can send it
            // again.
            return new CrashUploadResult(2);
        } else {
            return new CrashUploadResult(3);
        }
    }

    private void updateProgress() {
        int crashCount = CrashExtras.config.getMaxRecordCount();
        // The second argument is 30% of the maximum, truncated toward zero: 10 gives 3, and any
        // maximum below 4 gives 0.
        CrashDatabase.getInstance().trimRecords(crashCount, (int)(crashCount*0.3));
    }

    /*生成请求得结果封装。*/
    private CrashReportResult buildReport(CrashRecord crashRecord) {
        // 获取CrashReportConfig,配置结构体
        CrashReportConfig config = CrashExtras.config;
        // 构建header
        CrashReportProto.Header header = CrashReportProto.Header.newBuilder()
                .setDeviceModel(ValueUtils.asString(config.getDeviceModel()))
                .setDeviceKey(ValueUtils.asString(config.getDeviceKey()))
                .setSystemVersion(ValueUtils.asString(Build.VERSION.RELEASE))
                .setSystemApiLevel(Build.VERSION.SDK_INT)
                .setBuildFingerprint(ValueUtils.asString(Build.FINGERPRINT))
                .setPackageName(ValueUtils.asString(config.getPackageName()))
                .setPackageVersion(ValueUtils.asString(config.getPackageVersion()))
                .setSdkOwnVersion("0.1.1-alpha")  //sdk版本号
                .setCpuArchitectureCPU(ValueUtils.asString(DeviceUtils.getCpuArchitecture()))
                .setNetworkApn(ValueUtils.asString(crashRecord.getNetworkApn()))
                .setLocateTheCountry(ValueUtils.asString(Locale.getDefault().getCountry()))
                .setAppKey(CrashExtras.appKey)
                .setAppChannel(ValueUtils.asString(config.getAppChannel()))
                .build();
        //构建body对象
        CrashReportProto.CrashReport.Builder crashBody = CrashReportProto.CrashReport.newBuilder()
                .setHeader(header)
                .setCrashId(ValueUtils.asString(crashRecord.getCrashId()))
                .setProcessName(ValueUtils.asString(crashRecord.getProcessName()))
                .setProcessId(ValueUtils.asString(crashRecord.getProcessId()))
                .setThreadName(ValueUtils.asString(crashRecord.getThreadName()))
                .setThreadId(ValueUtils.asString(crashRecord.getThreadId()))
                .setIsRoot(ValueUtils.booleanAsString(crashRecord.isRoot()))
                .setIsForeground(ValueUtils.booleanAsString(crashRecord.isForeground()))
                .setRomDetails(Build.BRAND + " / " + Build.DISPLAY)
                .setAvailableMemoryAmount(ValueUtils.asString(crashRecord.getAvailableMemory()))
                .setAvailableStorageSpace(ValueUtils.asString(crashRecord.getAvailableStorage()))
                .setExceptionName(ValueUtils.asString(crashRecord.getExceptionName()))
                .setExceptionMessage(ValueUtils.asString(crashRecord.getExceptionMessage()))
                .setExceptionDetails(ValueUtils.asString(crashRecord.getExceptionDetails()))
                .setOtherThreads(ValueUtils.asString(crashRecord.getOtherThreads()))
                .setAvailableSDCardSize(ValueUtils.asString(crashRecord.getAvailableSdCardSize()))
                .setExtraInfo(ValueUtils.asString(crashRecord.getExtraInfo()))
                .setUserDataParam(ValueUtils.asString(CrashExtras.getUserData()))
                .setCustomizeParam(ValueUtils.asString(crashRecord.getCustomizeParam()))
                .setEscalationType(resolveErrorType(crashRecord))
                .setIssueID(generateIssueId(crashRecord));
        //对timeOccurrence,useDuration，javaOrNative参数进行计算赋值。
        applyCrashType(crashBody, crashRecord);
        applyTimes(crashBody, crashRecord);
        //构建完整数据进行上传
        return CrashReportUploader.upload(ApiUrls.getCrashUrl(), crashBody.build());

    }

    // 生成问题id
    private String generateIssueId(CrashRecord crashRecord) {
        // The issue id is a hash of the app key, the escalation type and the exception text, so
        // equal inputs always give the same id.
        CrashReportProto.EscalationType errorType = resolveErrorType(crashRecord);
        String appKey = CrashExtras.appKey;
        String originStr;
        // Java crashes pass 1 to LineTruncator.truncate, native crashes pass 2, and every other
        // type passes 3 and leaves out the exception name and message.
        if (crashRecord.isJavaCrash()) {
            originStr = appKey + errorType.toString() + crashRecord.getExceptionName() + crashRecord.getExceptionMessage() + LineTruncator.truncate(crashRecord.getExceptionDetails(), 1);
        } else {
            String crashType = crashRecord.getCrashType();
            // The type string is matched against the enum's toString, so a changed enum name stops
            // native records from matching here.
            if (crashType != null && !crashType.trim().isEmpty() && crashType.equals(CrashInfo.CrashType.NATIVE.toString())) {
                originStr = appKey + errorType.toString() + crashRecord.getExceptionName() + crashRecord.getExceptionMessage() + LineTruncator.truncate(crashRecord.getExceptionDetails(), 2);
            } else {
                originStr = appKey + errorType.toString() + LineTruncator.truncate(crashRecord.getExceptionDetails(), 3);
            }
        }
        String encryptStr = HashUtils.hash(originStr);
        // This debug line logs the full unhashed input next to the issue id.
        LogUtils.debug("generateIssueID -- originalStr:" + originStr + " issueID: " + encryptStr);
        return encryptStr;
    }

    // 应用崩溃类型
    private void applyCrashType(CrashReportProto.CrashReport.Builder crashBody, CrashRecord crashRecord) {
        String crashType = crashRecord.getCrashType();
        // Only JAVA and NATIVE are sent as they are; null, blank, UNKNOWN and any other value, ANR
        // included, become an empty string.
        if (crashType == null || crashType.trim().isEmpty() || crashType.equals(CrashInfo.CrashType.UNKNOWN.toString())) {
            crashBody.setJavaOrNative("");
        } else if(crashType.equals(CrashInfo.CrashType.JAVA.toString()) || crashType.equals(CrashInfo.CrashType.NATIVE.toString())){
            crashBody.setJavaOrNative(crashType);
        } else {
            crashBody.setJavaOrNative("");
        }
    }


    // 应用时间
    private void applyTimes(CrashReportProto.CrashReport.Builder crashBody, CrashRecord crashRecord) {
        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, from being
        // shared. Locale.CHINA fixes the output format, but the time zone is still the device
        // default.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long time1 = crashRecord.getCrashTime();
        long time2 = crashRecord.getLaunchTime();
        crashBody.setTimeOccurrence(DateTextUtils.format(simpleDateFormat, time1));
        // Duration is sent only when both times are positive and is truncated to whole seconds: a
        // crash at 125900 ms with launch at 60000 ms gives 65. Otherwise it is 0.
        if (time1 > 0 && time2 > 0) {
            //单位：秒
            crashBody.setUseDuration(String.valueOf((time1 - crashRecord.getLaunchTime()) / 1000L));
        } else {
            crashBody.setUseDuration(String.valueOf(0));
        }
    }

    // 解析错误类型
    private CrashReportProto.EscalationType resolveErrorType(CrashRecord crashRecord) {
        // A user-posted record is always ERROR, whatever its crash type.
        if (crashRecord.isUserPosted()) {
            return CrashReportProto.EscalationType.ERROR;
        }
        String crashType = crashRecord.getCrashType();
        // Null, blank and UNKNOWN types all map to UNKNOWN.
        if (crashType == null || crashType.trim().isEmpty() || crashType.equals(CrashInfo.CrashType.UNKNOWN.toString())) {
            return CrashReportProto.EscalationType.UNKNOWN;
        }
        if (crashType.equals(CrashInfo.CrashType.ANR.toString())) {
            return CrashReportProto.EscalationType.ANR;
        } else {
            // Every other non-empty type, JAVA and NATIVE included, maps to CRASH.
            return CrashReportProto.EscalationType.CRASH;
        }
    }

}
