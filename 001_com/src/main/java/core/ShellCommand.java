/*
 * Forwards a shell command string to ShellUtils, and either ignores the result or returns the
 * output.
 */
package core;

import o.ShellUtils;

public class ShellCommand {

    public static void run(String str) {
        ShellUtils.exec(str);
    }

    public static String runForOutput(String str) {
        return ShellUtils.execForOutput(str);
    }
}
