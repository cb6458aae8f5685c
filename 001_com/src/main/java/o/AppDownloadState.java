package o;

import androidx.annotation.NonNull;

/**
 * Each state pairs a numeric code with a display label; codes run 0 to 8 in declaration order.
 */
public enum AppDownloadState {
    NORMAL(0, "无"),
    DOWNLOAD_WAIT(1, "待下载"),
    DOWNLOADING(2, "下载中"),
    DOWNLOAD_ERROR(3, "下载错误"),
    INSTALLING(4, "安装中"),
    INSTALL_ERROR(5, "安装错误"),
    INSTALLED(6, "已安装"),
    UPGRADING(7, "可更新"),
    DOWNLOAD_STOP(8, "下载停止");

    @NonNull
    private final String label;
    private final int code;

    @NonNull
    public final String getLabel() {
        return this.label;
    }

    public final int getCode() {
        return this.code;
    }

    AppDownloadState(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
