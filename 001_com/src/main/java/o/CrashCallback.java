/*
 * Abstract base for crash catchers: a subclass is built with a Config, installs its hooks in
 * init(context) and reports each caught crash by calling onCrash. onCrash forwards the crash type
 * to the Listener set through setListener. Config is a chained builder holding capture, logging,
 * limit and package-filter options, with defaults set in its constructor.
 */
package o;

import android.content.Context;

public abstract class CrashCallback {

    /**
     * Shared with subclasses; the constructor stores it without a null check.
     */
    protected Config config;
    protected Listener listener;

    public CrashCallback(Config config) {
        this.config = config;
    }

    /**
     * With no listener set, a crash is only logged through Logger.d and then dropped, so
     * setListener must run before crashes are to be reported.
     */
    protected void onCrash(CrashTypeNames crashType) {
        if (listener == null) {
            Logger.d(getClass().getName() + " onCrashOccur, but callback not setting!");
            return;
        }

        this.listener.onCrash(crashType);
    }

    /**
     * Replaces any earlier listener; passing null turns forwarding off again.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Subclasses install their crash catching here and report through onCrash.
     */
    public abstract void init(final Context context);

    public interface Listener {

        void onCrash(CrashTypeNames crashType);
    }

    /**
     * Each setter returns this so calls chain, e.g. new Config().setDebug(true).setMaxFiles(5).
     */
    public static class Config {

        private boolean catchJava;
        private boolean catchNative;
        private boolean debug;
        private int maxSize;
        private String[] includePackages;
        /**
         * Not set in the constructor, so logEnabled starts false and maxFiles starts 0 by Java
         * field defaults.
         */
        private boolean logEnabled;
        private int maxFiles;
        private String[] excludePackages;
        private boolean saveLog;

        private boolean handleAnr;
        private boolean showDialog;
        private boolean uploadEnabled;

        public Config() {
            this.catchJava = true;
            this.catchNative = true;
            this.debug = false;

            this.maxSize = 0;

            // Null means no package list was given.
            this.includePackages = null;
            this.excludePackages = null;

            this.saveLog = true;

            this.handleAnr = true;
            this.showDialog = true;
            this.uploadEnabled = true;
        }

        public Config setCatchJava(boolean catchJava) {
            this.catchJava = catchJava;
            return this;
        }

        public Config setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Config setMaxSize(int maxSize) {
            // Negative values clamp to zero: setMaxSize(-5) stores 0, while setMaxSize(1024)
            // stores 1024.
            this.maxSize = Math.max(maxSize, 0);
            return this;
        }

        public Config setIncludePackages(String[] includePackages) {
            // The array is stored by reference, so later changes by the caller show through
            // getIncludePackages.
            this.includePackages = includePackages;
            return this;
        }

        public Config setCatchNative(boolean catchNative) {
            this.catchNative = catchNative;
            return this;
        }

        public Config setLogEnabled(boolean enabled) {
            this.logEnabled = enabled;
            return this;
        }

        public Config setMaxFiles(int maxFiles) {
            // Clamped the same way as maxSize, so a negative count becomes 0.
            this.maxFiles = Math.max(maxFiles, 0);
            return this;
        }

        public Config setExcludePackages(String[] excludePackages) {
            this.excludePackages = excludePackages;
            return this;
        }

        public Config setSaveLog(boolean saveLog) {
            this.saveLog = saveLog;
            return this;
        }

        public Config setHandleAnr(boolean handleAnr) {
            this.handleAnr = handleAnr;
            return this;
        }

        public Config setShowDialog(boolean showDialog) {
            this.showDialog = showDialog;
            return this;
        }

        public Config setUploadEnabled(boolean uploadEnabled) {
            this.uploadEnabled = uploadEnabled;
            return this;
        }

        public boolean isCatchJava() {
            return catchJava;
        }

        public boolean isDebug() {
            return debug;
        }

        public int getMaxSize() {
            return maxSize;
        }

        public String[] getIncludePackages() {
            return includePackages;
        }

        public boolean isCatchNative() {
            return catchNative;
        }

        public boolean isLogEnabled() {
            return logEnabled;
        }

        public int getMaxFiles() {
            return maxFiles;
        }

        public String[] getExcludePackages() {
            return excludePackages;
        }

        public boolean isSaveLog() {
            return saveLog;
        }

        public boolean isHandleAnr() {
            return handleAnr;
        }

        public boolean isShowDialog() {
            return showDialog;
        }

        public boolean isUploadEnabled() {
            return uploadEnabled;
        }
    }
}
