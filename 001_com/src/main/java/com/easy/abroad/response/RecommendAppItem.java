/*
 * Plain holder for one recommended app: name, icon URL, package name, version code and a
 * market-availability flag. Every field is nullable and boxed, so a missing value stays null
 * rather than becoming 0 or false. There is no no-argument constructor, so values come only
 * through the five-argument constructor or the final setters.
 */
package com.easy.abroad.response;

import androidx.annotation.Nullable;

final public class RecommendAppItem {
    @Nullable
    private String appName;
    @Nullable
    private String iconUrl;
    @Nullable
    private String packageName;
    /**
     * Boxed Integer so that absence is null; comparing it with an int unboxes it and throws
     * NullPointerException when it is null.
     */
    @Nullable
    private Integer versionCode;
    /**
     * Boxed as well; using it directly in an if statement unboxes it and fails on null.
     */
    @Nullable
    private Boolean huaweiMarketAvailable;

    public RecommendAppItem(@Nullable String appName, @Nullable String iconUrl, @Nullable String packageName, @Nullable Integer versionCode, @Nullable Boolean huaweiMarketAvailable) {
        this.appName = appName;
        this.iconUrl = iconUrl;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.huaweiMarketAvailable = huaweiMarketAvailable;
    }


    @Nullable
    public final String getAppName() {
        return appName;
    }

    public final void setAppName(@Nullable String appName) {
        this.appName = appName;
    }

    @Nullable
    public final String getIconUrl() {
        return iconUrl;
    }

    public final void setIconUrl(@Nullable String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Nullable
    public final String getPackageName() {
        return packageName;
    }

    public final void setPackageName(@Nullable String packageName) {
        this.packageName = packageName;
    }

    @Nullable
    public final Integer getVersionCode() {
        return versionCode;
    }

    public final void setVersionCode(@Nullable Integer versionCode) {
        this.versionCode = versionCode;
    }

    @Nullable
    public final Boolean getHuaweiMarketAvailable() {
        return huaweiMarketAvailable;
    }

    public final void setHuaweiMarketAvailable(@Nullable Boolean huaweiMarketAvailable) {
        this.huaweiMarketAvailable = huaweiMarketAvailable;
    }

}
