/*
 * Starts external commands with Runtime.exec, which splits the string on whitespace and does not
 * use a shell. exec discards the output and waits for the process, while execForOutput collects
 * the output and then destroys the process.
 */
package o;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 执行命令
 */
public class ShellUtils {

    public static void exec(String cmd) {
        try {
            Process p = Runtime.getRuntime().exec(cmd);
            InputStream out = p.getInputStream();
            byte[] buf = new byte[4096];
            // Drains stdout so the child cannot block on a full pipe before waitFor returns; all
            // errors are ignored.
            while (out.read(buf) != -1) {
            }
            out.close();
            p.waitFor();
        } catch (Exception e) {
        }
    }

    public static String execForOutput(String cmd) {
        Process proc = null;
        try {
            proc = Runtime.getRuntime().exec(cmd);
            BufferedReader in = new BufferedReader(new InputStreamReader(proc.getInputStream()));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                // Lines are joined with "\n" and the result is trimmed, so trailing blank lines
                // are lost. The method returns null only when an exception occurs.
                stringBuilder.append(line).append("\n");
            }

            return stringBuilder.toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // destroy also closes the process's streams.
            if (proc != null) {
                proc.destroy();
            }
        }

        return null;
    }

}
