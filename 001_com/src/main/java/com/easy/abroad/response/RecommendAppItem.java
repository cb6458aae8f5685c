package com.easy.abroad.response;

import o.abf;

/**
 * Every field is boxed or a reference and may be null. Callers must null-check versionCode and
 * huaweiMarketAvailable before unboxing.
 */
final public class RecommendAppItem {
    @abf
    private String appName;
    @abf
    private String iconUrl;
    @abf
    private String packageName;
    @abf
    private Integer versionCode;
    @abf
    private Boolean huaweiMarketAvailable;

    /**
     * Any argument may be null; none is checked or defaulted here.
     */
    public RecommendAppItem(@abf String appName, @abf String iconUrl, @abf String packageName, @abf Integer versionCode, @abf Boolean huaweiMarketAvailable) {
        this.appName = appName;
        this.iconUrl = iconUrl;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.huaweiMarketAvailable = huaweiMarketAvailable;
    }


    @abf
    public final String getAppName() {
        return appName;
    }

    public final void setAppName(@abf String appName) {
        this.appName = appName;
    }

    @abf
    public final String getIconUrl() {
        return iconUrl;
    }

    public final void setIconUrl(@abf String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @abf
    public final String getPackageName() {
        return packageName;
    }

    public final void setPackageName(@abf String packageName) {
        this.packageName = packageName;
    }

    @abf
    public final Integer getVersionCode() {
        return versionCode;
    }

    public final void setVersionCode(@abf Integer versionCode) {
        this.versionCode = versionCode;
    }

    @abf
    public final Boolean getHuaweiMarketAvailable() {
        return huaweiMarketAvailable;
    }

    public final void setHuaweiMarketAvailable(@abf Boolean huaweiMarketAvailable) {
        this.huaweiMarketAvailable = huaweiMarketAvailable;
    }

}
