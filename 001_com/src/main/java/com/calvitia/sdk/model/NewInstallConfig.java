/*
 * Holds the options for one package install, created either through the nested Builder or, on the
 * deprecated path, from an older InstallConfig. Builder collects values through chained setters,
 * and build() hands itself to the private constructor, which copies each value into the new
 * instance. The outer class has only getters, no setters. Install mode and flags are read from the
 * optional SessionParams, and both fall back to 0 when none was set.
 */
package com.calvitia.sdk.model;

import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

import java.util.Map;

public class NewInstallConfig {
    /**
     * Starts at CURRENT_VERSION on every construction path, and no shown code changes it
     * afterwards.
     */
    private int version = CURRENT_VERSION;
    private boolean ignorePackageList;
    private SessionParams sessionParams;
    private String installerPackageName;
    private boolean mutableDataAppDir;
    private Map<String, String> extras;
    private boolean disableDex2Oat;
    private boolean disableExtractNativeLibs;
    private boolean enableMoveFileMode;
    private boolean lazyDex2Oat;

    /**
     * Only ignorePackageList is carried over, and the other fields keep their Java defaults. So
     * mutableDataAppDir ends up false even though InstallConfig defaults it to true. A null
     * argument yields a config with every field at its default.
     */
    @Deprecated
    public static NewInstallConfig fromOldInstallConfig(InstallConfig oldInstallConfig) {
        NewInstallConfig config = new NewInstallConfig();
        if (oldInstallConfig != null) {
            config.ignorePackageList = oldInstallConfig.isIgnorePackageList();
        }
        return config;
    }

    /**
     * Called only by fromOldInstallConfig, which fills in fields directly instead of going through
     * a Builder.
     */
    private NewInstallConfig() {
    }

    /**
     * Copies references, so the extras map and SessionParams object are shared with the Builder
     * and with whoever passed them in.
     */
    private NewInstallConfig(Builder builder) {
        ignorePackageList = builder.ignorePackageList;
        sessionParams = builder.sessionParams;
        installerPackageName = builder.installerPackageName;
        mutableDataAppDir = builder.mutableDataAppDir;
        extras = builder.extras;
        disableDex2Oat = builder.disableDex2Oat;
        this.enableMoveFileMode = builder.enableMoveFileMode;
        this.disableExtractNativeLibs = builder.disableExtractNativeLibs;
        this.lazyDex2Oat = builder.lazyDex2Oat;
    }

    public boolean isIgnorePackageList() {
        return ignorePackageList;
    }

    public String getInstallerPackageName() {
        return installerPackageName;
    }

    public boolean isMutableDataAppDir() {
        return mutableDataAppDir;
    }

    public boolean isDisableDex2Oat() {
        return disableDex2Oat;
    }

    public boolean isEnableMoveFileMode() {
        return enableMoveFileMode;
    }

    public boolean isDisableExtractNativeLibs() {
        return disableExtractNativeLibs;
    }

    public boolean isLazyDex2Oat() {
        return lazyDex2Oat;
    }

    /**
     * A config built without setSessionParams, or converted by fromOldInstallConfig, reports mode
     * 0.
     */
    public int getMode() {
        if (null == sessionParams) {
            return 0;
        }
        return sessionParams.mode;
    }

    /**
     * Uses the same null fallback as getMode, so a missing SessionParams reads as no install flags
     * set.
     */
    public int getInstallFlags() {
        if (null == sessionParams) {
            return 0;
        }
        return sessionParams.installFlags;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    /**
     * All booleans start false and all references null, so unset options mean off.
     */
    public static final class Builder {
        private boolean ignorePackageList = false;
        private SessionParams sessionParams = null;
        private String installerPackageName;
        private boolean mutableDataAppDir;
        private Map<String, String> extras;
        private boolean disableDex2Oat;
        private boolean enableMoveFileMode;
        private boolean disableExtractNativeLibs;
        private boolean lazyDex2Oat;

        public Builder setIgnorePackageList(boolean ignorePackageList) {
            this.ignorePackageList = ignorePackageList;
            return this;
        }

        public Builder setSessionParams(SessionParams sessionParams) {
            this.sessionParams = sessionParams;
            return this;
        }

        public Builder setInstallerPackageName(String installerPackageName) {
            this.installerPackageName = installerPackageName;
            return this;
        }

        public Builder setMutableDataAppDir(boolean mutableDataAppDir) {
            this.mutableDataAppDir = mutableDataAppDir;
            return this;
        }


        public Builder setExtras(Map<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public Builder setDisableDex2Oat(boolean disableDex2Oat) {
            this.disableDex2Oat = disableDex2Oat;
            return this;
        }

        public Builder setEnableMoveFileMode(boolean enableMoveFileMode) {
            this.enableMoveFileMode = enableMoveFileMode;
            return this;
        }

        public Builder setDisableExtractNativeLibs(boolean disableExtractNativeLibs) {
            this.disableExtractNativeLibs = disableExtractNativeLibs;
            return this;
        }

        public Builder setLazyDex2Oat(boolean lazyDex2Oat) {
            this.lazyDex2Oat = lazyDex2Oat;
            return this;
        }

        /**
         * Each call makes a new instance, so the Builder can be reused, though later setter calls
         * do not touch configs already built.
         */
        public NewInstallConfig build() {
            return new NewInstallConfig(this);
        }
    }

    /**
     * Gives each new instance its version value, currently 2.
     */
    public static final int CURRENT_VERSION = 2;
}
