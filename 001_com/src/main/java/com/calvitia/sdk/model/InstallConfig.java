package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Map;

import util.JsonExtras;
import util.ReferrerDefaults;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents configuration options for installing an application within the virtualization environment.
 * <p>
 * This class controls how a package should be installed, such as whether to ignore the package list, allow downgrades,
 * or use a mutable data app directory.
 * <p>
 * Typically created using its nested {@link Builder} class.
 *
 * @see Builder
 */
public class InstallConfig implements Parcelable, JSONModel {
    private boolean ignorePackageList;
    private boolean allowDowngrade;
    /**
     * The Builder has no field for this, so every config from build() keeps true. Only
     * readFromJSONObject can set it to false.
     */
    private boolean isMutableDataAppDir = true;
    private Map<String, String> extras;
    private String referrer;
    private boolean disableDex2Oat;
    private boolean enableMoveFileMode;
    private boolean disableExtractNativeLibs;
    private boolean lazyDex2Oat;

    /**
     * Constructs an {@code InstallConfig} from a {@link Parcel}.
     * <p>
     * Only {@code ignorePackageList} is read from the parcel.
     *
     * @param in The {@link Parcel} containing serialized data.
     */
    @Deprecated
    protected InstallConfig(Parcel in) {
        // The parcel carries only ignorePackageList. All other fields keep their initial values:
        // isMutableDataAppDir true, extras and referrer null, the other flags false. The default
        // referrer is not applied on this path.
        this.ignorePackageList = in.readByte() != 0;
    }

    InstallConfig(Builder builder) {
        this.ignorePackageList = builder.ignorePackageList;
        this.allowDowngrade = builder.allowDowngrade;
        // The map is stored as given, not copied, so later changes to the caller's map show
        // through this config.
        this.extras = builder.extras;
        // A null or empty referrer is replaced with ReferrerDefaults.defaultReferrer() here. Only
        // configs created through the Builder get this substitution.
        this.referrer = TextUtils.isEmpty(builder.referrer) ? ReferrerDefaults.defaultReferrer() : builder.referrer;
        this.disableDex2Oat = builder.disableDex2Oat;
        this.enableMoveFileMode = builder.enableMoveFileMode;
        this.disableExtractNativeLibs = builder.disableExtractNativeLibs;
        this.lazyDex2Oat = builder.lazyDex2Oat;
    }

    /**
     * Returns a new {@link Builder} initialized with the current configuration settings.
     *
     * @return A new {@link Builder} instance.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Indicates whether the package list should be ignored during installation.
     *
     * @return {@code true} if the package list is ignored; {@code false} otherwise.
     */
    public boolean isIgnorePackageList() {
        return ignorePackageList;
    }

    /**
     * Indicates whether downgrading the application version is allowed.
     *
     * @return {@code true} if downgrading is allowed; {@code false} otherwise.
     */
    public boolean isAllowDowngrade() {
        return allowDowngrade;
    }

    /**
     * Indicates whether the application data directory should be mutable.
     *
     * @return {@code true} if the data directory is mutable; {@code false} otherwise.
     */
    public boolean isMutableDataAppDir() {
        return isMutableDataAppDir;
    }

    /**
     * Returns the map of extra key-value pairs to be passed during installation.
     *
     * @return A {@link Map<String, String>} containing extra installation parameters.
     */
    public Map<String, String> getExtras() {
        return extras;
    }

    public String getReferrer() {
        return referrer;
    }

    public boolean isDisableDex2Oat() {
        return disableDex2Oat;
    }

    public boolean isEnableMoveFileMode() {
        return enableMoveFileMode;
    }

    /**
     * Returns whether native libraries should not be extracted during installation.
     *
     * @return {@code true} if native libraries should not be extracted, {@code false} otherwise.
     */
    public boolean isDisableExtractNativeLibs() {
        return disableExtractNativeLibs;
    }

    public boolean isLazyDex2Oat() {
        return lazyDex2Oat;
    }

    @Override
    public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
        ignorePackageList = jsonObject.optBoolean("ignorePackageList");
        allowDowngrade = jsonObject.optBoolean("allowDowngrade");
        // optBoolean gives false for a missing key. JSON without "isMutableDataAppDir" therefore
        // yields false, unlike the field's default of true.
        isMutableDataAppDir = jsonObject.optBoolean("isMutableDataAppDir");
        extras = JsonExtras.convert(jsonObject.optJSONObject("extras"));
        // A missing key gives an empty string, and no default referrer is substituted on this
        // path.
        referrer = jsonObject.optString("referrer");
        disableDex2Oat = jsonObject.optBoolean("disableDex2Oat");
        enableMoveFileMode = jsonObject.optBoolean("enableMoveFileMode");
        disableExtractNativeLibs = jsonObject.optBoolean("disableExtractNativeLibs");
        lazyDex2Oat = jsonObject.optBoolean("lazyDex2Oat");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Booleans are always written. putOpt skips null values, so a null extras result or
        // referrer writes no key.
        jsonObject.putOpt("ignorePackageList", ignorePackageList);
        jsonObject.putOpt("allowDowngrade", allowDowngrade);
        jsonObject.putOpt("isMutableDataAppDir", isMutableDataAppDir);
        jsonObject.putOpt("extras", JsonExtras.convert(extras));
        jsonObject.putOpt("referrer", referrer);
        jsonObject.putOpt("disableDex2Oat", disableDex2Oat);
        jsonObject.putOpt("enableMoveFileMode", enableMoveFileMode);
        jsonObject.putOpt("disableExtractNativeLibs", disableExtractNativeLibs);
        jsonObject.putOpt("lazyDex2Oat", lazyDex2Oat);
        return jsonObject;
    }

    @Override
    @Deprecated
    public int describeContents() {
        return 0;
    }

    @Override
    @Deprecated
    public void writeToParcel(Parcel dest, int flags) {
        // Only ignorePackageList is written, as one byte. This must stay in step with the Parcel
        // constructor and readFromParcel, which read exactly that byte.
        dest.writeByte(this.ignorePackageList ? (byte) 1 : (byte) 0);
    }

    @Deprecated
    public void readFromParcel(Parcel source) {
        this.ignorePackageList = source.readByte() != 0;
    }

    @Deprecated
    public static final Creator<InstallConfig> CREATOR = new Creator<InstallConfig>() {
        @Override
        public InstallConfig createFromParcel(Parcel source) {
            return new InstallConfig(source);
        }

        @Override
        public InstallConfig[] newArray(int size) {
            return new InstallConfig[size];
        }
    };

    /**
     * Builder class for constructing {@link InstallConfig} instances.
     * <p>
     * This builder allows configuring whether to ignore package lists and allow downgrades during installation.
     * <p>
     * Default values:
     * <ul>
     *     <li><b>ignorePackageList:</b> false</li>
     *     <li><b>allowDowngrade:</b> false</li>
     * </ul>
     */
    public static final class Builder {
        /**
         * Every option starts as false or null. A null referrer is replaced by the default in
         * build().
         */
        private boolean ignorePackageList = false;
        private boolean allowDowngrade = false;
        private Map<String, String> extras;
        private String referrer;
        private boolean disableDex2Oat;
        private boolean enableMoveFileMode;
        private boolean disableExtractNativeLibs;
        private boolean lazyDex2Oat;

        /**
         * Constructs a new {@code Builder} with default configuration values.
         */
        public Builder() {
        }

        /**
         * Constructs a {@code Builder} initialized with an existing {@link InstallConfig}.
         *
         * @param config An existing {@link InstallConfig} instance to copy configuration values from.
         *               If {@code null}, default values will be used.
         */
        public Builder(InstallConfig config) {
            // A null config leaves every builder field at its default.
            if (null == config) {
                return;
            }
            // isMutableDataAppDir has no builder field, so copying a config that read false from
            // JSON and rebuilding it gives true again.
            this.ignorePackageList = config.ignorePackageList;
            this.allowDowngrade = config.allowDowngrade;

            // The extras map is shared with the source config, not copied.
            this.extras = config.extras;
            // The referrer copied here may already be the substituted default. An empty string
            // read from JSON is replaced again in build().
            this.referrer = config.referrer;
            this.disableDex2Oat = config.disableDex2Oat;
            this.enableMoveFileMode = config.enableMoveFileMode;
            this.disableExtractNativeLibs = config.disableExtractNativeLibs;
            this.lazyDex2Oat = config.lazyDex2Oat;
        }

        /**
         * Sets whether the package list should be ignored during installation.
         *
         * @param ignorePackageList {@code true} to ignore the package list; {@code false} otherwise.
         * @return The current {@link Builder} instance.
         */
        public Builder setIgnorePackageList(boolean ignorePackageList) {
            this.ignorePackageList = ignorePackageList;
            return this;
        }

        /**
         * Sets whether downgrading to an older version of the application is allowed.
         *
         * @param allowDowngrade {@code true} to allow downgrades; {@code false} otherwise.
         * @return The current {@link Builder} instance.
         */
        public Builder setAllowDowngrade(boolean allowDowngrade) {
            this.allowDowngrade = allowDowngrade;
            return this;
        }


        public Builder setExtras(Map<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public Builder setReferrer(String referrer) {
            this.referrer = referrer;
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

        /**
         * Sets whether native libraries should not be extracted during installation.
         *
         * @param disableExtractNativeLibs if it is true, native libraries will not be extracted during installation
         * @return Current builder
         */
        private Builder setDisableExtractNativeLibs(boolean disableExtractNativeLibs) {
            this.disableExtractNativeLibs = disableExtractNativeLibs;
            return this;
        }

        public Builder setLazyDex2Oat(boolean lazyDex2Oat) {
            this.lazyDex2Oat = lazyDex2Oat;
            return this;
        }

        /**
         * Builds a new {@link InstallConfig} instance with the specified settings.
         *
         * @return A new {@link InstallConfig} instance configured according to the builder's properties.
         */
        public InstallConfig build() {
            return new InstallConfig(this);
        }
    }

}
