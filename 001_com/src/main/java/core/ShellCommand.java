package core;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ShellCommand {

    /**
     * Blocks until the process exits. The exit code and any failure are discarded. Runtime.exec
     * splits on whitespace without a shell, so pipes and quotes are not interpreted.
     */
    public static void run(String str) {
        try {
            Runtime.getRuntime().exec(str).waitFor();
        } catch (Exception unused) {
        }
    }

    /**
     * Returns stdout lines joined with "\n" and trimmed, or null if starting or reading fails.
     * Stderr is not read.
     */
    public static String runForOutput(String str) {
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec(str).getInputStream()));
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                str = bufferedReader.readLine();
                if (str != null) {
                    stringBuilder.append(str + "\n");
                } else {
                    return stringBuilder.toString().trim();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
