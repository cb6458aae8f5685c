package com.easy.abroad.model;

/**
 * 落地页配置：是否允许选择落地页，以及默认落地页类型
 */
public class launchPageInfo {

    private boolean appPageConfigEnabled;
    private int appPageConfig;

    public boolean getAppPageConfigEnabled() {
        return appPageConfigEnabled;
    }

    public int getAppPageConfig() {
        return appPageConfig;
    }
}
