/*
 * Runs the system logcat binary to capture the tail of one log buffer for a given process, then
 * appends the matching lines to a file or to a StringBuilder. Both methods build the same command:
 * dump mode, threadtime format, a line count and a minimum-priority filter. On API 24 and later,
 * logcat filters by pid itself. On older systems the code asks for 20% more lines and keeps only
 * lines that contain the pid with a space on each side, since threadtime prints the pid as a
 * space-separated field.
 */
package o;

import common.LogUtils;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * logcat 工具类
 *
 */
public class LogcatCollector {
    private static final String TAG = "LogcatUtil";

    /**
     * 获取日志切片并写入文件
     *
     * @param outputFile 需要写入的文件
     * @param pid        进程 ID
     * @param logType    日志类型
     * @param size       需要写入的日志行数
     * @param prio       日志等级
     */
    public static void dumpToFile(File outputFile, int pid, String logType, int size, char prio) {
        // The file must already exist. This method only appends to it and never creates it.
        if (outputFile == null || !outputFile.exists()) {
            LogUtils.log("extractLogcatSliceToFile -- outputFile == null || !outputFile.exists()");
            return;
        }

        int sdk = Build.VERSION.SDK_INT;

        // API 24 is where logcat gained the --pid option used below.
        boolean apiLevel24 = sdk >= 24;

        String p = Integer.toString(pid);
        // The spaces on each side stop pid 12 from matching 123 or part of a timestamp in the
        // fallback filter.
        String s = " " + p + " ";

        List<String> cmdLine = new ArrayList<>();
        cmdLine.add("/system/bin/logcat");
        cmdLine.add("-b");
        cmdLine.add(logType);
        cmdLine.add("-d");
        cmdLine.add("-v");
        cmdLine.add("threadtime");
        cmdLine.add("-t");
        // Without --pid the tail also holds lines from other processes, which are dropped later,
        // so the request is widened. For example, size 500 asks for (int)(1.2*500) = 600 lines,
        // and fewer than 500 may still survive the filter.
        cmdLine.add(Integer.toString(apiLevel24 ? size : (int) (1.2 * size)));
        if (apiLevel24) {
            cmdLine.add("--pid");
            cmdLine.add(p);
        }
        // The spec "*:" + prio keeps every tag at priority prio or higher; for example, 'E' keeps
        // errors and above.
        cmdLine.add("*:" + prio);

        TextUtils.join(" ", cmdLine.toArray());

        BufferedReader reader = null;
        FileWriter fileWriter = null;
        Process process = null;
        try {
            // The file is opened in append mode, so the logcat section, framed by a start marker,
            // follows what the file already holds.
            fileWriter = new FileWriter(outputFile, true);
            fileWriter.write("\n");
            fileWriter.write("---------------------------------- Logcat " + logType
                    + " Start ----------------------------------");
            fileWriter.write("\n");

            // The -d flag makes logcat dump and exit, so the read loop ends at end of stream
            // instead of waiting for new lines.
            process = new ProcessBuilder().command(cmdLine).start();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                if (apiLevel24 || line.contains(s)) {
                    fileWriter.write(line);
                    fileWriter.write("\n");
                }
            }

        } catch (Exception e) {
            // Any failure, from process start or from writing, is logged and dropped. The file may
            // then hold a start marker followed by some lines or none.
            LogUtils.warn("run logcat command failed");
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException ignored) {
                }
            }
            // The child process is destroyed after reading so it does not outlive the call.
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * 获取日志切片并写入 StringBuilder
     *
     * @param pid            进程 ID
     * @param contentBuilder 需要写入到的 StringBuilder
     * @param logType        日志类型
     * @param size           需要写入的日志行数
     * @param prio           日志等级
     */
    private static void dumpToBuilder(int pid, StringBuilder contentBuilder, String logType, int size, char prio) {
        int sdk = Build.VERSION.SDK_INT;

        boolean apiLevel24 = sdk >= 24;

        String p = Integer.toString(pid);
        String s = " " + p + " ";

        List<String> cmdLine = new ArrayList<>();
        cmdLine.add("/system/bin/logcat");
        cmdLine.add("-b");
        cmdLine.add(logType);
        cmdLine.add("-d");
        cmdLine.add("-v");
        cmdLine.add("threadtime");
        cmdLine.add("-t");
        cmdLine.add(Integer.toString(apiLevel24 ? size : (int) (1.2 * size)));
        if (apiLevel24) {
            cmdLine.add("--pid");
            cmdLine.add(p);
        }
        cmdLine.add("*:" + prio);

        Object[] cmds = cmdLine.toArray();
        // A header naming the buffer and the full command line comes before the captured lines.
        contentBuilder.append("--------- tail end of log ").append(logType).append(" (").append(TextUtils.join(" ", cmds)).append(")\n");


        BufferedReader reader = null;
        try {
            Process process = new ProcessBuilder().command(cmdLine).start();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                // Same filtering rule as dumpToFile; each line is appended with its newline
                // restored.
                if (apiLevel24 || line.contains(s)) {
                    contentBuilder.append(line).append("\n");
                }
            }
        } catch (Exception e) {
            // On failure, whatever was already appended stays in the builder, at least the header.
            LogUtils.warn("run logcat command failed");
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
