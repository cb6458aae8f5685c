/*
 * Routes formatted log lines from static level methods through one shared Config to a list of
 * appenders. Each v/d/i/w/e call ends in log, which drops null messages, formats the text and its
 * arguments with the config's formatter, and passes the result to the appenders. When the config
 * is enabled, every appender prints. When it is not, only appenders whose isEnabled returns true
 * print, and the text is formatted only if one of them does. setConfig replaces all of that shared
 * state at once.
 */
package o;

import android.os.Build;
import android.util.Log;
import android.util.Printer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Logger {

    public static final String SEPARATOR = "-----------------------------------------";

    /**
     * Starts disabled with only the LOGCAT appender, whose isEnabled is false, so nothing prints
     * until the config is enabled or another appender is added.
     */
    private static Config config = new Config(false);

    /**
     * 配置日志
     *
     * @param config 日志配置
     */
    public static void setConfig(Config config) {
        if (config != null) {
            Logger.config = config;
        }
    }

    /**
     * 获取日志配置
     *
     * @return 日志配置
     */
    public static Config getConfig() {
        return config;
    }

    /**
     * 日志是否启用
     *
     * @return 日志启用状态
     */
    public static boolean isEnabled() {
        return config.enabled;
    }

    /**
     * 当前日志是否可用
     *
     * @return 日志可用状态
     */
    public static boolean isLoggable() {
        // True only if the config is enabled and at least one appender reports itself enabled;
        // with the default config this is false.
        if (config.enabled) {
            for (Appender appender : config.appenders) {
                if (appender.isEnabled()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 获取日志输出器
     *
     * @return 日志输出器列表
     */
    public static List<Appender> getAppenders() {
        return config.appenders;
    }

    public static Appender getAppender(Class<? extends Appender> cla) {
        for (Appender appender : config.appenders) {
            // Matches the exact runtime class, so a subclass of cla is not returned; if several
            // appenders share a class, the first one wins.
            if (appender.getClass() == cla) {
                return appender;
            }
        }

        return null;
    }

    /**
     * 日志输出
     * <br>
     * 格式化并输出日志
     *
     * @param priority 日志级别
     * @param tag      日志Tag
     * @param msg      日志内容
     * @param args     日志内容格式化参数
     */
    public static void log(int priority, String tag, String msg, Object... args) {
        if (msg == null) {
            return;
        }

        if (config.formatter == null) {
            return;
        }

        // An enabled config prints to every appender and ignores each appender's own isEnabled
        // flag.
        if (config.enabled) {
            String message = config.formatter.format(msg, args);
            for (Appender appender : config.appenders) {
                appender.println(priority, tag, message);
            }
        } else {
            // Formatting is deferred and done at most once, only when the first enabled appender
            // is found.
            String message = null;

            for (Appender appender : config.appenders) {
                if (appender.isEnabled()) {
                    if (message == null) {
                        message = config.formatter.format(msg, args);
                    }
                    appender.println(priority, tag, message);
                }
            }
        }

    }

    /**
     * 创建一个Printer
     *
     * @param priority 日志级别
     * @param tag      日志Tag
     * @return Printer
     */
    public static Printer createPrinter(final int priority, final String tag) {
        // Each line the Printer receives is logged with no arguments, so the default formatter
        // returns it unchanged.
        return new Printer() {
            @Override
            public void println(String msg) {
                Logger.log(priority, tag, msg);
            }
        };
    }

    //******************** 默认Tag v 日志输出  ********************//

    public static void v(String msg, Object... args) {
        v(config.tag, msg, args);
    }

    public static void v(String tag, String msg, Object... args) {
        log(Log.VERBOSE, tag, msg, args);
    }

    public static void d(String msg, Object... args) {
        d(config.tag, msg, args);
    }

    public static void d(String tag, String msg, Object... args) {
        log(Log.DEBUG, tag, msg, args);
    }

    public static void i(String msg, Object... args) {
        i(config.tag, msg, args);
    }

    public static void i(String tag, String msg, Object... args) {
        log(Log.INFO, tag, msg, args);
    }

    public static void w(String msg, Object... args) {
        w(config.tag, msg, args);
    }

    public static void w(Throwable tr) {
        // Resolves to w(String msg, Object... args) with an empty message and tr as the only
        // argument, so the default formatter outputs a newline followed by the stack trace, under
        // the config tag.
        w("", tr);
    }

    public static void w(String tag, String msg, Object... args) {
        log(Log.WARN, tag, msg, args);
    }

    public static void e(Throwable tr) {
        e("", tr);
    }

    public static void e(String msg, Object... args) {
        e(config.tag, msg, args);
    }

    public static void e(String tag, String msg, Object... args) {
        log(Log.ERROR, tag, msg, args);
    }

    public interface MessageFormatter {

        MessageFormatter DEFAULT = new MessageFormatter() {
            @Override
            public String format(String msg, Object... args) {
                // A trailing Throwable is split off: with msg "%d items" and args (3, ex), the
                // output is "3 items", a newline, then ex's stack trace.
                if (args.length > 0) {
                    Object lastArg = args[args.length - 1];
                    if (lastArg instanceof Throwable) {
                        Object[] realArgs = Arrays.copyOf(args, args.length - 1);
                        return formatMessage(msg, realArgs) + '\n' + Log.getStackTraceString((Throwable) lastArg);
                    } else {
                        return formatMessage(msg, args);
                    }
                } else {
                    return msg;
                }
            }

            // Any formatting error, such as a specifier that does not match its argument, is
            // swallowed and the raw pattern is returned.
            private String formatMessage(String msg, Object... args) {
                try {
                    msg = String.format(msg, args);
                } catch (Throwable ignored) {
                }
                return msg;
            }
        };

        String format(String msg, Object... args);
    }

    /**
     * 日志输出器
     */
    public interface Appender {

        /**
         * 默认LOGCAT日志输出器
         */
        Appender LOGCAT = new Appender() {
            @Override
            public void println(int priority, String tag, String msg) {
                Log.println(priority, tag, msg);
            }

            @Override
            public boolean isEnabled() {
                // Always false, so this appender prints only through a config whose enabled flag
                // is true.
                return false;
            }
        };

        /**
         * 日志输出
         *
         * @param priority 日志级别
         * @param tag      日志Tag
         * @param msg      日志内容
         */
        void println(int priority, String tag, String msg);

        /**
         * 获取该输出器是否可用
         *
         * @return true 可用 false不可用
         */
        boolean isEnabled();
    }

    /**
     * 日志配置
     * <br>
     * 用于配置日志输出行为，比如日志是否输出以及如何输出等
     */
    public static class Config {

        private boolean enabled;
        /**
         * The default tag includes the SDK level, for example crika_30 on API 30.
         */
        private String tag = "crika_" + (Build.VERSION.SDK_INT);
        private MessageFormatter formatter = MessageFormatter.DEFAULT;
        private final List<Appender> appenders = new ArrayList<Appender>();

        public Config(boolean enabled) {
            this.enabled = enabled;
            // Every new config begins with LOGCAT as its first appender.
            appenders.add(Appender.LOGCAT);
        }

        /**
         * 设置是否输出日志
         *
         * @param enabled false只使用可用的日志输出器输出日志 true使用所有日志输出器输出日志
         * @return this
         */
        public Config setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * 设置默认TAG
         *
         * @param tag 日志Tag
         * @return this
         */
        public Config setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * 设置日志输出器
         *
         * @param appenders 输出器列表
         * @return this
         */
        public Config setAppenders(List<Appender> appenders) {
            // Copies the given entries into the list this config owns, so later changes to the
            // caller's list have no effect; null leaves the config with no appenders.
            this.appenders.clear();
            if (appenders != null) {
                this.appenders.addAll(appenders);
            }
            return this;
        }

        /**
         * 添加日志输出器
         *
         * @param appenders 输出器
         * @return this
         */
        public Config addAppender(Appender... appenders) {
            if (appenders != null) {
                this.appenders.addAll(Arrays.asList(appenders));
            }
            return this;
        }

        /**
         * 设置日志内容格式化器
         *
         * @param formatter 格式化器
         * @return this
         */
        public Config setFormatter(MessageFormatter formatter) {
            // A null formatter makes every log call return early.
            this.formatter = formatter;
            return this;
        }
    }
}
