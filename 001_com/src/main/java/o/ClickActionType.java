package o;

import androidx.annotation.NonNull;

/**
 * DeepLink 跳转类型
 *
 */
public enum ClickActionType {
    /**
     * 默认WebView页面
     */
    web("web", "默认WebView页面"),

    /**
     * 新文章H5页面
     */
    news("news", "新文章H5页面"),

    /**
     * 第三方服务
     */
    deeplink("deeplink", "第三方服务");


    @NonNull
    private final String code;
    @NonNull
    private final String displayName;

    /**
     * Every constant passes literal strings, so neither field is ever null despite being final.
     */
    ClickActionType(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    @NonNull
    public final String getDisplayName() {
        return displayName;
    }

    @NonNull
    public final String getCode() {
        return code;
    }

}
