/*
 * Static logging front end: every call reaches log(), which formats the message once with the
 * configured MessageFormatter and hands it to the printers held in a shared, replaceable Config.
 * With Config.enabled set, every printer gets the text; with it cleared, only printers whose
 * isEnabled() is true do, so the default config, holding only NOOP, prints nothing. The
 * Object-typed aliases go through logAny, which stringifies the message, appends extra arguments
 * when it has no format specifier, and always uses the config's tag.
 */
package common;

import android.os.Build;
import android.util.Log;
import android.util.Printer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LogUtils {

    public static final String SEPARATOR = "-----------------------------------------";
    /**
     * Starts disabled; every helper reads this field at call time, so a config installed later
     * applies to all following log calls.
     */
    private static Config config = new Config(false);

    /**
     * A null argument is ignored and the current config stays in place.
     */
    public static void setConfig(Config config) {
        if (config != null) {
            LogUtils.config = config;
        }
    }

    public static Config getConfig() {
        return config;
    }

    public static boolean isEnabled() {
        return config.enabled;
    }

    /**
     * With the config disabled this returns false even though log() would still print to printers
     * that report enabled; with the default NOOP-only config it is false either way.
     */
    public static boolean hasEnabledPrinter() {
        if (config.enabled) {
            for (LogPrinter printer : config.printers) {
                if (printer.isEnabled()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the config's own list rather than a copy, so adding or removing printers here
     * changes what log() prints to.
     */
    public static List<LogPrinter> getPrinters() {
        return config.printers;
    }

    /**
     * Compares exact runtime classes, so a subclass of clazz does not match; the first match wins,
     * and null means none.
     */
    public static LogPrinter getPrinter(Class<? extends LogPrinter> clazz) {
        for (LogPrinter printer : config.printers) {
            if (printer.getClass() == clazz) {
                return printer;
            }
        }
        return null;
    }

    /**
     * A null message returns before any formatting; a null formatter suppresses all output.
     */
    public static void log(int priority, String tag, String msg, Object... args) {
        if (msg == null) {
            return;
        }
        if (config.formatter != null) {
            if (config.enabled) {
                // Formats once and prints to every printer without checking isEnabled(), so NOOP
                // also writes to android.util.Log here.
                String toPrint = config.formatter.format(msg, args);
                for (LogPrinter printer : config.printers) {
                    printer.print(priority, tag, toPrint);
                }
            } else {
                // Formatting waits for the first enabled printer, so nothing is formatted when no
                // printer is enabled.
                String toPrint = null;
                for (LogPrinter printer : config.printers) {
                    if (printer.isEnabled()) {
                        if (toPrint == null) {
                            toPrint = config.formatter.format(msg, args);
                        }
                        printer.print(priority, tag, toPrint);
                    }
                }
            }
        }
    }

    /**
     * Each println line is logged at the fixed priority and tag with no arguments, so
     * MessageFormatter.DEFAULT returns it verbatim even when it contains '%'.
     */
    public static Printer asPrinter(final int priority, final String tag) {
        return new Printer() {
            @Override
            public void println(String x) {
                log(priority, tag, x);
            }
        };
    }

    public static void v(String msg, Object... args) {
        v(config.tag, msg, args);
    }

    /**
     * A call with two leading Strings, such as v("a", "b"), resolves to this overload, so the
     * first String becomes the tag, not the message; the same holds for d, i, w and e.
     */
    public static void v(String tag, String msg, Object... args) {
        log(Log.VERBOSE, tag, msg, args);
    }

    /**
     * The printed text is an empty message, a newline, then the stack trace, as
     * MessageFormatter.DEFAULT builds it.
     */
    public static void v(Throwable throwable) {
        // Goes through v(String, Object...), so it logs at VERBOSE level with an empty message.
        v("", throwable);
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

    public static void w(String tag, String msg, Object... args) {
        log(Log.WARN, tag, msg, args);
    }

    public static void e(Throwable throwable) {
        // Goes through e(String, Object...), so it logs at ERROR level.
        e("", throwable);
    }

    /**
     * Also taken by e(Throwable) and by any call whose first argument is statically a String,
     * ahead of e(Object, Object...).
     */
    public static void e(String msg, Object... args) {
        e(config.tag, msg, args);
    }

    public static void e(String tag, String msg, Object... args) {
        log(Log.ERROR, tag, msg, args);
    }


    // ---- other names the callers log through; each formats like log() above ----

    public static boolean isDebugEnabled() {
        // Same result as isEnabled(): only the config flag, whatever the printers report.
        return config.enabled;
    }

    /**
     * A call with just one argument, such as log("text"), resolves to log(Object) instead because
     * that needs no varargs; both end in logAny at DEBUG.
     */
    public static void log(String msg, Object... args) {
        logAny(Log.DEBUG, msg, args);
    }

    public static void log(Object msg) {
        logAny(Log.DEBUG, msg);
    }

    /**
     * Chosen only when the first argument is not statically a String; a Throwable passed here is
     * turned into its stack trace by logAny.
     */
    public static void d(Object msg, Object... args) {
        logAny(Log.DEBUG, msg, args);
    }

    public static void i(Object msg, Object... args) {
        logAny(Log.INFO, msg, args);
    }

    public static void w(Object msg, Object... args) {
        logAny(Log.WARN, msg, args);
    }

    public static void e(Object msg, Object... args) {
        logAny(Log.ERROR, msg, args);
    }

    /**
     * Every alias from here to the end logs under config.tag and differs from its neighbours only
     * in the priority it hands to logAny: DEBUG, INFO, WARN or ERROR.
     */
    public static void debug(Object msg, Object... args) {
        logAny(Log.DEBUG, msg, args);
    }

    public static void debug(Throwable throwable) {
        // logAny gets empty text with the Throwable as the only argument, so the output is a
        // newline followed by the stack trace.
        logAny(Log.DEBUG, "", throwable);
    }

    public static void trace(Object msg, Object... args) {
        // Logs at DEBUG, not VERBOSE.
        logAny(Log.DEBUG, msg, args);
    }

    public static void trace(Throwable throwable) {
        logAny(Log.DEBUG, "", throwable);
    }

    public static void print(Object msg, Object... args) {
        logAny(Log.DEBUG, msg, args);
    }

    public static void print(Throwable throwable) {
        logAny(Log.DEBUG, "", throwable);
    }

    public static void info(Object msg, Object... args) {
        logAny(Log.INFO, msg, args);
    }

    public static void info(Throwable throwable) {
        logAny(Log.INFO, "", throwable);
    }

    public static void logInfo(Object msg, Object... args) {
        logAny(Log.INFO, msg, args);
    }

    public static void logInfo(Throwable throwable) {
        logAny(Log.INFO, "", throwable);
    }

    public static void logLine(Object msg, Object... args) {
        logAny(Log.DEBUG, msg, args);
    }

    public static void logLine(Throwable throwable) {
        logAny(Log.DEBUG, "", throwable);
    }

    public static void message(Object msg, Object... args) {
        logAny(Log.DEBUG, msg, args);
    }

    public static void message(Throwable throwable) {
        logAny(Log.DEBUG, "", throwable);
    }

    public static void logMessage(Object msg, Object... args) {
        logAny(Log.DEBUG, msg, args);
    }

    public static void logMessage(Throwable throwable) {
        logAny(Log.DEBUG, "", throwable);
    }

    public static void record(Object msg, Object... args) {
        logAny(Log.DEBUG, msg, args);
    }

    public static void record(Throwable throwable) {
        logAny(Log.DEBUG, "", throwable);
    }

    public static void logJson(Object msg, Object... args) {
        // No JSON handling: the message takes the same DEBUG path as debug().
        logAny(Log.DEBUG, msg, args);
    }

    public static void logJson(Throwable throwable) {
        logAny(Log.DEBUG, "", throwable);
    }

    public static void logAll(Object msg, Object... args) {
        logAny(Log.DEBUG, msg, args);
    }

    public static void logAll(Throwable throwable) {
        logAny(Log.DEBUG, "", throwable);
    }

    public static void reportLog(Object msg, Object... args) {
        logAny(Log.DEBUG, msg, args);
    }

    public static void reportLog(Throwable throwable) {
        logAny(Log.DEBUG, "", throwable);
    }

    public static void logWithArgs(Object msg, Object... args) {
        logAny(Log.DEBUG, msg, args);
    }

    public static void logWithArgs(Throwable throwable) {
        logAny(Log.DEBUG, "", throwable);
    }

    public static void printDebug(Object msg, Object... args) {
        logAny(Log.DEBUG, msg, args);
    }

    public static void printDebug(Throwable throwable) {
        logAny(Log.DEBUG, "", throwable);
    }

    public static void printInfo(Object msg, Object... args) {
        logAny(Log.INFO, msg, args);
    }

    public static void printInfo(Throwable throwable) {
        logAny(Log.INFO, "", throwable);
    }

    public static void warn(Object msg, Object... args) {
        logAny(Log.WARN, msg, args);
    }

    public static void warn(Throwable throwable) {
        logAny(Log.WARN, "", throwable);
    }

    public static void logWarn(Object msg, Object... args) {
        logAny(Log.WARN, msg, args);
    }

    public static void logWarn(Throwable throwable) {
        logAny(Log.WARN, "", throwable);
    }

    public static void logWarning(Object msg, Object... args) {
        logAny(Log.WARN, msg, args);
    }

    public static void logWarning(Throwable throwable) {
        logAny(Log.WARN, "", throwable);
    }

    public static void printWarning(Object msg, Object... args) {
        logAny(Log.WARN, msg, args);
    }

    public static void printWarning(Throwable throwable) {
        logAny(Log.WARN, "", throwable);
    }

    public static void error(Object msg, Object... args) {
        logAny(Log.ERROR, msg, args);
    }

    public static void error(Throwable throwable) {
        logAny(Log.ERROR, "", throwable);
    }

    public static void logError(Object msg, Object... args) {
        logAny(Log.ERROR, msg, args);
    }

    public static void logError(Throwable throwable) {
        logAny(Log.ERROR, "", throwable);
    }

    public static void logException(Object msg, Object... args) {
        logAny(Log.ERROR, msg, args);
    }

    public static void logException(Throwable throwable) {
        logAny(Log.ERROR, "", throwable);
    }

    public static void exception(Object msg, Object... args) {
        logAny(Log.ERROR, msg, args);
    }

    public static void exception(Throwable throwable) {
        logAny(Log.ERROR, "", throwable);
    }

    public static void printException(Object msg, Object... args) {
        logAny(Log.ERROR, msg, args);
    }

    public static void printException(Throwable throwable) {
        logAny(Log.ERROR, "", throwable);
    }

    public static void logThrowable(Object msg, Object... args) {
        logAny(Log.ERROR, msg, args);
    }

    public static void logThrowable(Throwable throwable) {
        logAny(Log.ERROR, "", throwable);
    }

    public static void reportError(Object msg, Object... args) {
        logAny(Log.ERROR, msg, args);
    }

    public static void reportError(Throwable throwable) {
        logAny(Log.ERROR, "", throwable);
    }

    public static void recordException(Object msg, Object... args) {
        logAny(Log.ERROR, msg, args);
    }

    public static void recordException(Throwable throwable) {
        logAny(Log.ERROR, "", throwable);
    }

    public static void report(Object msg, Object... args) {
        logAny(Log.ERROR, msg, args);
    }

    public static void report(Throwable throwable) {
        logAny(Log.ERROR, "", throwable);
    }

    public static void printError(Object msg, Object... args) {
        logAny(Log.ERROR, msg, args);
    }

    public static void printError(Throwable throwable) {
        logAny(Log.ERROR, "", throwable);
    }

    public static void logObject(Object msg, Object... args) {
        // Logs at ERROR, like the error aliases above it.
        logAny(Log.ERROR, msg, args);
    }

    public static void logObject(Throwable throwable) {
        logAny(Log.ERROR, "", throwable);
    }

    /**
     * A message with no format specifier gets its other arguments appended; a trailing Throwable
     * is printed with its stack trace, as the formatter does.
     */
    private static void logAny(int priority, Object msg, Object... args) {
        // Any non-Throwable value, null included, goes through String.valueOf, so log()'s null
        // check never drops these calls.
        String text = msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg)
                : String.valueOf(msg);
        // A '%' in the text hands the arguments to String.format instead. Example: "n=%d" with 3
        // gives "n=3", while "100%" with 3 makes String.format throw, so safeFormat keeps "100%"
        // and the 3 is not shown.
        if (args.length > 0 && text.indexOf('%') < 0) {
            StringBuilder sb = new StringBuilder(text);
            // A trailing Throwable is kept out of the appended text and passed on alone for the
            // formatter to print as a stack trace. Example: ("id", 5, ex) gives text "id 5" and
            // args [ex], printed as "id 5", a newline and the trace.
            int last = args[args.length - 1] instanceof Throwable ? args.length - 1 : args.length;
            for (int k = 0; k < last; k++) {
                sb.append(' ').append(args[k]);
            }
            text = sb.toString();
            args = last < args.length ? new Object[]{args[last]} : new Object[0];
        }
        log(priority, config.tag, text, args);
    }

    /**
     * Setters change the config in place and return this for chaining, so edits to the installed
     * config take effect on the next log call.
     */
    public static class Config {

        /**
         * The default tag appends the device API level, e.g. "falco_33" on API 33.
         */
        private String tag ="falco_" + Build.VERSION.SDK_INT ;

        private boolean enabled;

        /**
         * Setting this to null makes log() print nothing at all.
         */
        private MessageFormatter formatter = MessageFormatter.DEFAULT;

        private final List<LogPrinter> printers = new ArrayList<>();

        /**
         * NOOP is the only initial printer; setPrinters replaces it, while addPrinters keeps it
         * alongside the new ones.
         */
        public Config(boolean enabled) {
            this.enabled = enabled;
            printers.add(LogPrinter.NOOP);
        }

        public Config setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Config setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Config setPrinters(List<LogPrinter> printers) {
            // A null list leaves the config with no printers at all, NOOP included.
            this.printers.clear();
            if (printers != null) {
                this.printers.addAll(printers);
            }
            return this;
        }

        public Config addPrinters(LogPrinter... printers) {
            if (printers != null) {
                this.printers.addAll(Arrays.asList(printers));
            }
            return this;
        }

        public Config setFormatter(MessageFormatter formatter) {
            this.formatter = formatter;
            return this;
        }
    }

    public interface MessageFormatter {

        /**
         * With no arguments the message is returned untouched, so '%' needs no escaping; a
         * trailing Throwable is split off, the rest is formatted, and its stack trace follows
         * after a newline.
         */
        MessageFormatter DEFAULT = new MessageFormatter() {
            @Override
            public String format(String msg, Object... args) {
                if (args.length > 0) {
                    if (args[args.length - 1] instanceof Throwable) {
                        return safeFormat(msg, Arrays.copyOf(args, args.length - 1)) + "\n" + Log
                                .getStackTraceString(((Throwable) args[args.length - 1]));
                    } else {
                        msg = safeFormat(msg, args);
                    }
                }
                return msg;
            }

            // Any formatting failure, such as "%d" given a String, keeps the unformatted message.
            private String safeFormat(String msg, Object... args) {
                try {
                    msg = String.format(msg, args);
                } catch (Throwable e) {
                    // do nothing
                }
                return msg;
            }
        };

        String format(String msg, Object... args);
    }

    public interface LogPrinter {

        /**
         * print writes to android.util.Log; isEnabled() returning false only keeps it silent while
         * the config is disabled.
         */
        LogPrinter NOOP = new LogPrinter() {
            @Override
            public boolean isEnabled() {
                return false;
            }

            @Override
            public void print(int priority, String tag, String toPrint) {
                Log.println(priority, tag, toPrint);
            }
        };

        void print(int priority, String tag, String toPrint);

        /**
         * Consulted by log() only while the config is disabled.
         */
        boolean isEnabled();
    }
}
