/*
 * Parses an "am instrument" style shell command from a Bundle into InstrumentArgs, starts that
 * instrumentation through VirtualHostBridge, then blocks until its tests end. Status reports from
 * the started instrumentation arrive through a StatusWatcher wrapping the callback, which forwards
 * each report to the host Instrumentation and tallies it in records. The volatile finished flag is
 * shared between that callback and waitForTests: recordStatus or a callback failure sets it, and
 * the polling loop stops once it is set or the bridge reports no running tests. The constructor
 * parses the arguments that run() later reads.
 */
package o;

import common.LogUtils;
import android.app.IUiAutomationConnection;
import android.app.Instrumentation;
import android.app.UiAutomation;
import android.content.ComponentName;
import android.os.Process;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TestRunner {

    /**
     * Status codes as recordStatus treats them: 1 marks a test as still running, while 2 and -1
     * are ignored.
     */
    static final int STATUS_ASSUMPTION_FAILURE = -4;
    static final int STATUS_IGNORED = -3;
    static final int STATUS_FAILURE = -2;
    static final int STATUS_ERROR = -1;
    static final int STATUS_OK = 0;
    static final int STATUS_START = 1;
    static final int STATUS_IN_PROGRESS = 2;
    /**
     * Volatile because the status callback writes it while the thread in waitForTests reads it.
     */
    volatile boolean finished = false;
    UiAutomation uiAutomation;
    /**
     * Keys of -e options that parseArgs drops instead of copying into extras.
     */
    ArrayList<String> skippedExtraKeys = new ArrayList<>();
    /**
     * One slot per test, indexed by the 1-based "current" value minus one.
     */
    Records[] records;
    Instrumentation instrumentation;
    InstrumentArgs arguments;
    private Object lock = new Object();
    /**
     * Bit values that run() ORs into run_arg.
     */
    public static final int FLAG_DISABLE_HIDDEN_API_CHECKS = 1;
    public static final int FLAG_DISABLE_ISOLATED_STORAGE = 2;
    public static final int FLAG_DISABLE_TEST_API_CHECKS = 4;
    public static final int FLAG_NO_RESTART = 8;
    private StatusCallback callback = new StatusCallback() {

        @Override
        public void onStatus(int statusCode, android.os.Bundle result) {
            Instrumentation instrumentation2 = instrumentation;
            if (instrumentation2 != null) {
                instrumentation2.sendStatus(statusCode, result);
            }
            // If bookkeeping throws, for example on an out-of-range "current", the run is marked
            // finished so waitForTests stops polling.
            try {
                recordStatus(statusCode, result);
            } catch (Throwable e) {
                LogUtils.exception(e);
                finish();
            }
        }
    };

    public TestRunner(Instrumentation mInstr, android.os.Bundle arguments) {
        // Must come before parseArgs, which consults this list.
        skippedExtraKeys.add("notAnnotation");
        instrumentation = mInstr;
        this.arguments = parseArgs(arguments);
    }


    public void run() {
        try {
            UiAutomation uiAutomation = this.instrumentation.getUiAutomation();
            this.uiAutomation = uiAutomation;
            // Expects "package/class"; for "com.x/.Runner" the class becomes "com.x.Runner".
            String[] componentNames = this.arguments.component.split("/");
            String targetPackage = componentNames[0];
            String targetClass = componentNames[1];

            // A class name starting with "." is relative to the package
            if (componentNames[1].startsWith(".")) {
                targetClass = targetPackage + targetClass;
            }
            ComponentName testProvider = new ComponentName(targetPackage, targetClass);
            // For example, --no-hidden-api-checks plus --no-restart gives 1 | 8 = 9.
            int run_arg = this.arguments.isHiddenApiCheckDisabled ? 1 : 0;
            if (this.arguments.isTestApiCheckDisabled) {
                run_arg |= 4;
            }
            if (this.arguments.isIsolatedStorageDisabled) {
                run_arg |= 2;
            }
            if (this.arguments.noRestart) {
                run_arg |= 8;
            }
            StatusWatcher watcher = new StatusWatcher(this.callback);
            UiAutomationBinder binder = new UiAutomationBinder(this.uiAutomation);
            // Put into extras before the start call so the binder travels with them.
            this.arguments.extras.putBinder("HostServiceConnection", binder);
            // Reads the connection from UiAutomation's internal field by reflection, since it is
            // passed on to startInstrumentation.
            IUiAutomationConnection connection = (IUiAutomationConnection) ReflectionHelper.getObjectField(this.uiAutomation, "mUiAutomationConnection");
            VirtualHostBridge.getInstance().startInstrumentation(testProvider, this.arguments.profileFile, run_arg,
                    this.arguments.extras, watcher, connection, Process.myUid(), null);
            // Blocks this thread until tests end; any exception in run() is logged and not
            // rethrown.
            waitForTests();
        } catch (Throwable e) {
            LogUtils.exception(e);
        }
    }

    private void waitForTests() throws InterruptedException {
        synchronized (this.lock) {
            // Each round waits at most one second, then asks the bridge for running tests and
            // recurses while that list is non-empty and finished is false.
            this.lock.wait(1000L);
            List<?> test = VirtualHostBridge.getInstance().getRunningTests();
            LogUtils.info("test all app:" + test);
            if (!test.isEmpty() && !this.finished) {
                waitForTests();
            }
            else {
                LogUtils.info("test over");
            }
        }
    }

    public LinkedList<String> splitArgs(String argString) {
        // Splits on single spaces and drops empty tokens, so "am  instrument -w a/b" yields [am,
        // instrument, -w, a/b].
        String argString2 = argString.trim();
        LinkedList<String> list = new LinkedList<>();
        for (String temp : argString2.split(" ")) {
            if (!TextUtils.isEmpty(temp)) {
                list.add(temp.trim());
            }
        }
        return list;
    }

    public InstrumentArgs parseArgs(android.os.Bundle argsBundle) {
        LinkedList<String> argList = splitArgs(argsBundle.getString("shell"));
        InstrumentArgs tempArgs = new InstrumentArgs();

        // Skip the leading "am instrument" words
        skipArgs(argList, 2);
        // The component is taken from the last token before any option is read, so it must end the
        // command.
        tempArgs.component = argList.pollLast();
        while (!argList.isEmpty()) {
            String opt = argList.poll();
            if (opt.equals("-e")) {
                String key = argList.poll();
                String value = argList.poll();
                if (skippedExtraKeys.contains(key)) {
                    continue;
                }
                // Strip surrounding quotes
                if (value.startsWith("'") || value.startsWith("\"")) {
                    // Removes the first and last characters, so 'abc' becomes abc.
                    value = value.substring(1, value.length() - 1);
                }
                tempArgs.extras.putString(key, value);
            } else if (opt.equals("-p")) {
                tempArgs.profileFile = argList.poll();
            } else if (opt.equals("-w")) {
                tempArgs.waitForFinish = true;
            } else if (opt.equals("-r")) {
                tempArgs.rawMode = true;
            } else if (opt.equals("-m")) {
                tempArgs.protoStd = true;
            } else if (opt.equals("-f")) {
                tempArgs.protoFile = true;
                String next = argList.peek();
                // The file name is optional
                if (!TextUtils.isEmpty(next) && !next.startsWith("-")) {
                    tempArgs.profileFile = argList.poll();
                }
            } else if (opt.equals("--no_window_animation") || opt.equals("--no-window-animation")) {
                tempArgs.noWindowAnimation = true;
            } else if (opt.equals("--no-hidden-api-checks")) {
                tempArgs.isHiddenApiCheckDisabled = true;
            } else if (opt.equals("--no-test-api-access")) {
                tempArgs.isTestApiCheckDisabled = false;
            } else if (opt.equals("--no-isolated-storage")) {
                tempArgs.isIsolatedStorageDisabled = true;
            } else if (opt.equals("--user")) {
                tempArgs.userId = parseUser(argList.poll());
            } else if (opt.equals("--abi")) {
                tempArgs.abi = argList.poll();
            } else if (opt.equals("--no-restart")) {
                tempArgs.noRestart = true;
            } else {
                // An unknown option is only logged, and the token after it is then read as the
                // next option.
                LogUtils.error("Error\uff1aUnknown option :" + opt);
            }
        }
        LogUtils.info("parseInstrument:" + tempArgs);
        return tempArgs;
    }

    // Returns -1 for "all", -2 for "current"/"cur", otherwise the numeric user id
    private int parseUser(String user) {
        if ("all".equals(user)) {
            return -1;
        }
        if ("current".equals(user) || "cur".equals(user)) {
            return -2;
        }
        // A non-numeric value throws NumberFormatException, which escapes parseArgs and the
        // constructor.
        return Integer.parseInt(user);
    }

    private void skipArgs(List<String> args, int count) {
        for (int m = 0; m < count; m++) {
            // remove(0) throws if the command has fewer tokens than count.
            args.remove(0);
        }
    }

    private void recordStatus(int statusCode, android.os.Bundle results) {
        if (statusCode != 2) {
            if (statusCode == -1) {
                return;
            }
            // The array is sized from the first counted report only; later "numtests" values are
            // read but not used for sizing.
            int numTests = results.getInt("numtests");
            if (this.records == null) {
                this.records = new Records[numTests];
            }
            int current = results.getInt("current");
            String test = results.getString("test");
            // "current" is 1-based; 0 or a value above the array length throws, and the callback
            // catches it.
            Records res = this.records[current - 1];
            if (res == null) {
                res = new Records();
                res.current = current;
                res.testName = test;
            }
            res.status = statusCode;
            Records[] r = this.records;
            r[current - 1] = res;
            // Finished once every test has been reported and none is still running
            boolean finish = true;
            // With three tests and reports only for tests 1 and 2, slot 3 is null, so the run is
            // not yet finished.
            for (Records re : r) {
                if (re == null || re.status == 1) {
                    finish = false;
                    break;
                }
            }
            if (finish) {
                finish();
            }
        }
    }

    public void finish() {
        // waitForTests sees this at its next one-second check.
        this.finished = true;
    }

    /**
     * Holds the latest status for one test, with its 1-based position and name.
     */
    public static class Records {
        private Records() {
        }

        int status;
        int current;
        String testName;
    }


}
