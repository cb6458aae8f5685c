/*
 * Lists the app-market pages and entry points an app can be reached from. Each constant pairs a
 * numeric string code from "1" to "12" with a Chinese display label, and the two getters return
 * these fixed values.
 */
package o;

import androidx.annotation.NonNull;

/**
 * 应用市场来源
 */
public enum AppPageSource {

    /**
     * 1- 推荐页
     */
    APP_MY_LIST("1", "推荐页"),

    /**
     * 2- 搜索结果
     */
    APP_SEARCH_LIST("2", "搜索结果"),


    /**
     * 3- 应用详情页
     */
    APP_DETAIL("3", "应用详情页"),

    /**
     * 4- 分类页（地区页）
     */
    APP_RECOMMEND("4", "分类页（地区页）"),

    /**
     * 5- 老推荐 -> 首次同意隐藏协议后的推荐页
     */
    APP_FIRST_RECOMMEND("5", "老推荐 -> 首次同意隐藏协议后的推荐页"),

    /**
     * 6- 资讯详情
     */
    APP_NEWS("6", "资讯详情"),

    /**
     * 7- 快捷方式
     */
    APP_SHORTCUT("7", "快捷方式"),

    /**
     * 8- 组件详情页
     */
    APP_COMPONENT("8", "组件详情页"),

    /**
     * 9- 应用页-地区(本地)推荐栏
     */
    APP_REGIONAL_RECOMMEND("9", "应用页-地区(本地)推荐栏"),

    /**
     * 10- 应用页-我的应用栏
     */
    APP_MY_APPLICATIONS("10", "应用页-我的应用栏"),

    /**
     * 11- 全球热门栏
     */
    APP_GLOBAL_HOT("11", "全球热门栏"),

    /**
     * 12- 应用管理页
     */
    APP_MANAGEMENT_PAGE("12", "应用管理页");

    /**
     * The code is kept as a decimal string and always equals the constant's ordinal plus one; for
     * example APP_GLOBAL_HOT has ordinal 10 and code "11".
     */
    @NonNull
    private final String code;

    @NonNull
    private final String label;

    AppPageSource(String pCode, String pLabel) {
        code = pCode;
        label = pLabel;
    }

    @NonNull
    public final String getCode() {
        return code;
    }

    /**
     * The label is a human-readable Chinese description, separate from the code used for
     * identification.
     */
    @NonNull
    public final String getLabel() {
        return label;
    }
}
