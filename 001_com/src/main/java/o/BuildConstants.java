package o;

/**
 * 构建常量类
 */
public final class BuildConstants {
    /**
     * 空字符串常量
     */
    public static final String EMPTY = "";

    /**
     * 构建版本号
     */
    public static final String VERSION = "1.0";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * Compile-time constants are inlined into callers, so changing any value here requires
     * recompiling the code that uses it.
     */
    public static final int MODE = 1;

    /**
     * 是否是调试模式
     */
    public static final boolean DEBUG = false;

    /**
     * footer 包名
     */
    public static final String FOOTER_PACKAGE = "com.scwang.smart.refresh.footer.classics";
}
