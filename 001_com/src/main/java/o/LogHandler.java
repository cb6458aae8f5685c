/*
 * Callback that receives log messages with a priority, tag, text and optional throwable.
 */
package o;

/**
 * 自定义的log句柄
 */
public interface LogHandler {

    /**
     * These values equal the android.util.Log priorities DEBUG to ERROR.
     */
    int LEVEL_DEBUG = 3;
    int LEVEL_INFO = 4;
    int LEVEL_WARN = 5;
    int LEVEL_ERROR = 6;

    void log(int priority, String tag, String msg, Throwable tr);
}
