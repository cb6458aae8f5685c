package core;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ShellCommand {

    /**
     * Blocks until the process exits. The exit code and any failure are discarded. Runtime.exec
     * splits on whitespace without a shell, so pipes and quotes are not interpreted.
     */
    public static void run(String str) {
        try {
            Process process = Runtime.getRuntime().exec(str);
            InputStream out = process.getInputStream();
            byte[] buf = new byte[4096];
            while (out.read(buf) != -1) {
            }
            out.close();
            process.waitFor();
        } catch (Exception unused) {
        }
    }

    /**
     * Returns stdout lines joined with "\n" and trimmed, or null if starting or reading fails.
     * Stderr is not read.
     */
    public static String runForOutput(String str) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(str);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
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
        } finally {
            // destroy also closes the process's streams.
            if (process != null) {
                process.destroy();
            }
        }
    }
}
