/*
 * Holds the settings used by the crash reporting code, built once through the nested Builder.
 * Builder setters only record values, leaving boxed fields null for anything not set. build passes
 * the builder and its context to the private constructor, which replaces each unset or invalid
 * value with a default, some read from the package or device. After construction every value
 * except extraData is final and exposed through a getter.
 */
package o;

import android.content.Context;
import android.os.Build;

public class CrashReportConfig {

    /**
     * Fallbacks used when a limit is unset or, for the first three, not positive.
     */
    private static final int
            DEFAULT_MAX_CRASH_COUNT = 200,
            DEFAULT_LOGCAT_LIMIT = 200,
            DEFAULT_CUSTOM_LOG_LIMIT = 200,
            DEFAULT_MAX_DATA_COUNT = 1000;

    private final String appId;

    private final String packageName;

    private final String appVersion;

    private final String deviceModel;

    private final String processName;

    private String extraData;

    private final boolean debug;

    /**
     * Milliseconds. The default is 3000, and a value that is set is not range-checked, so 0 or a
     * negative value is kept as given.
     */
    private final long timeoutMillis;

    private final int
            logcatLimit,
            customLogLimit,
            maxCrashCount;

    private int maxDataCount;

    private final CrashReporter reporter;

    private CrashReportConfig(Context context, Builder conf) {
        // A null app id becomes "", so getAppId never returns null.
        this.appId = conf.appId != null? conf.appId : "";

        // Each of these three takes the builder value when it is non-null, even if empty, and
        // otherwise reads a default from the context or Build.
        this.packageName = (conf.packageName != null)? conf.packageName : context.getApplicationContext().getPackageName();
        this.appVersion = (conf.appVersion != null)? conf.appVersion : DeviceUtils.getPackageVersion(context);
        this.deviceModel = (conf.deviceModel != null)? conf.deviceModel : Build.BRAND + "-" +  DeviceUtils.getOsVersion();

        String procName = "";
        // Blank input counts as unset. A value of "  " falls back to the DeviceUtils process name,
        // and then to "" if that is null, so processName is never null. A non-blank value is
        // stored untrimmed.
        if (conf.processName != null && !conf.processName.trim().isEmpty()) {
            procName = conf.processName;
        } else if (DeviceUtils.getProcessName(context) != null) {
            procName = DeviceUtils.getProcessName(context);
        }
        this.processName = procName;

        // The Boolean is checked first because unboxing a null Boolean would throw
        // NullPointerException.
        if (conf.debug == null) {
            this.debug = false;
        } else {
            this.debug = conf.debug;
        }

        this.timeoutMillis = conf.timeoutMillis == null? 3000 : conf.timeoutMillis;

        // Non-positive values fall back. For example, setLogcatLimit(0) or -5 gives 200, while 50
        // stays 50. The two limits below follow the same rule.
        this.logcatLimit = (conf.logcatLimit != null && conf.logcatLimit > 0)? conf.logcatLimit : DEFAULT_LOGCAT_LIMIT;

        this.customLogLimit = (conf.customLogLimit != null && conf.customLogLimit > 0)? conf.customLogLimit : DEFAULT_CUSTOM_LOG_LIMIT;

        this.maxCrashCount = (conf.maxCrashCount != null && conf.maxCrashCount > 0)? conf.maxCrashCount : DEFAULT_MAX_CRASH_COUNT;

        // at least 10 records are kept
        if (conf.maxDataCount == null) {
            this.maxDataCount = DEFAULT_MAX_DATA_COUNT;
        } else {
            // Worked cases: setMaxDataCount(5) gives 10, 10 gives 10, 11 gives 11, and no call at
            // all gives 1000.
            this.maxDataCount = conf.maxDataCount > 10? conf.maxDataCount : 10;
        }

        // These options only feed the default collector, so they are ignored when a reporter was
        // set on the builder.
        CrashReporter.Options animator =
                conf.animator != null? conf.animator : new CrashReporter.Options();

        this.reporter = conf.reporter != null? conf.reporter : new DefaultCrashCollector(animator);

        this.extraData = conf.extraData;
    }

    public String getAppId() {
        return appId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getProcessName() {
        return processName;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public int getLogcatLimit() {
        return logcatLimit;
    }

    public int getCustomLogLimit() {
        return customLogLimit;
    }

    public int getMaxCrashCount() {
        return maxCrashCount;
    }

    public int getMaxDataCount() {
        return maxDataCount;
    }

    public CrashReporter getReporter() {
        return reporter;
    }
    
    public String getExtraData() {
        return extraData;
    }

    /**
     * Fields are boxed so that null means "not set" and is distinct from 0 or false. Each setter
     * returns this so calls can be chained.
     */
    public static class Builder {

        private String appId;

        private String packageName;

        private String appVersion;

        private String deviceModel;

        private String processName;

        private String extraData;

        private Boolean debug;

        private Long timeoutMillis;

        private CrashReporter reporter;

        private CrashReporter.Options animator;

        private Integer
                logcatLimit,
                maxCrashCount,
                customLogLimit,
                maxDataCount;

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder setProcessName(String processName) {
            this.processName = processName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setTimeoutMillis(long millis) {
            this.timeoutMillis = millis;
            return this;
        }

        public Builder setReporter(CrashReporter reporter) {
            this.reporter = reporter;
            return this;
        }

        public Builder setAnimator(CrashReporter.Options animator) {
            this.animator = animator;
            return this;
        }

        public Builder setLogcatLimit(int limit) {
            this.logcatLimit = limit;
            return this;
        }

        public Builder setMaxCrashCount(int count) {
            this.maxCrashCount = count;
            return this;
        }

        public Builder setCustomLogLimit(int limit) {
            this.customLogLimit = limit;
            return this;
        }
        
        /**
         * Takes an Integer, so passing null restores the 1000 default.
         */
        public Builder setMaxDataCount(Integer maxDataCount) {
            this.maxDataCount = maxDataCount;
            return this;
        }

        public Builder setExtraData(String extraData) {
            this.extraData = extraData;
            return this;
        }

        /**
         * Defaults are read from the context on each call, so every build returns a new,
         * independent config.
         */
        public CrashReportConfig build() {
            return new CrashReportConfig(context, this);
        }

    }

}
