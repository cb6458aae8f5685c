/*
 * Keeps crash log slices on disk and indexed through CrashLogDao. Saving dumps logcat output for
 * this process into a per-crash file under the app's files directory and records its path.
 * Reading, deleting and trimming work from those records and remove both files and rows. Every
 * public method holds the LogSliceManager class lock, so these operations never interleave with
 * each other. CrashExtras.context, and for saving also CrashExtras.config, must be set before the
 * first call.
 */
package o;

import common.LogUtils;
import java.io.File;
import java.io.IOException;
import java.util.List;

public class LogSliceManager {

    private static final String LOGCAT_SLICE_PREFIX = "logcat_slice_";

    private static final String CUSTOM_LOG_SLICE_PREFIX = "custom_log_slice_";

    /**
     * Writes the main, system and events buffers, in that order, into the single file
     * logcat_slice_<crashId>.txt under the slice directory. Each dump passes this process id,
     * level 'V' and a line count taken from the config.
     */
    private static File createLogcatSlice(final String crashId) {
        File file = createSliceFile(LOGCAT_SLICE_PREFIX, crashId);

        LogUtils.d("saveLogcatSliceFile -- file: " + file.getAbsolutePath());
        
        int pid = android.os.Process.myPid();
        int mainLines = CrashExtras.config.getLogcatLimit();
        int eventsLines = CrashExtras.config.getCustomLogLimit();
        int systemLines = CrashExtras.config.getMaxCrashCount();

        LogcatCollector.dumpToFile(file, pid, "main", mainLines, 'V');
        LogcatCollector.dumpToFile(file, pid, "system", systemLines, 'V');
        LogcatCollector.dumpToFile(file, pid, "events", eventsLines, 'V');

        return file;
    }

    public static void saveCrashLogSlice(final String crashId) {
        synchronized (LogSliceManager.class) {
            File logcatFile = createLogcatSlice(crashId);

            // 持久化失败
            if (!logcatFile.exists()) {
                // The slice file could not be created, so no row is recorded for this crash.
                return;
            }

            // The recorded crash time is the moment of saving.
            long crashTime = System.currentTimeMillis();
            // Only a logcat slice is written here, so the custom log path is stored as "".
            if (!CrashLogDao.getInstance().insertRecord(crashId, crashTime, logcatFile.getAbsolutePath(), "")) {
                LogUtils.d("saveCrashLogSlice -- insert to db fail");
                // 持久化到数据库失败, 删除本地文件
                logcatFile.delete();
                return;
            }

            LogUtils.d("saveCrashLogSlice -- save complete");
        }

    }

    /**
     * Returns the record with the lowest sort key, or null when the table is empty or the query
     * fails.
     */
    public static CrashRecord2 getFirstCrashRecord() {
        synchronized (LogSliceManager.class) {
            return CrashLogDao.getInstance().getFirstRecord();
        }
    }

    public static void deleteCrashLogSlice(CrashRecord2 record) {
        synchronized (LogSliceManager.class) {
            deleteSlice(record);
        }
    }

    /**
     * Takes no lock of its own, so callers hold the LogSliceManager class lock. Files are deleted
     * before the row, and the row is removed even when a file delete returns false.
     */
    private static void deleteSlice(CrashRecord2 record) {
        File logcatSliceFile = new File(record.getLogcatPath());
        File customLogSliceFile = new File(record.getCustomLogPath());

        LogUtils.d("deleteCrashLogSlice -- LogcatFile: " + logcatSliceFile.delete() + ", CustomLogFile: " + customLogSliceFile.delete());
        CrashLogDao.getInstance().deleteByCrashId(record.getCrashId());
    }

    /**
     * Runs only when count is positive and the stored total has reached threshold, and then
     * removes up to count records by lowest sort key. For example, with threshold 1000, 1005 rows
     * and count 50, it deletes 50 records, not just the 5 over the threshold.
     */
    public static void trimCrashLogs(final int threshold, int count) {
        synchronized (LogSliceManager.class) {
            if (count <= 0) {
                return;
            }
            int currentCount = CrashLogDao.getInstance().count();
            if (currentCount < threshold) {
                return;
            }

            LogUtils.d("** CrashLogStorage ** -- -- current data count over threshold, " +
                    "threshold: " + threshold + ", currentCount: " + currentCount + ", deleteCount: " + count);

            List<String> crashIds = CrashLogDao.getInstance().getCrashIds(count);
            for (String crashId : crashIds) {
                // Each id is looked up again to get its file paths. Ids whose row is gone or
                // cannot be read are skipped.
                CrashRecord2 record = CrashLogDao.getInstance().getRecordByCrashId(crashId);
                if (record == null) {
                    continue;
                }
                deleteSlice(record);
            }

        }
    }

    /**
     * The directory is created on demand, and the mkdirs result is not checked.
     */
    private static File getSliceDir() {
        File filesDir = CrashExtras.context.getFilesDir();
        File crashFilesDir = new File(filesDir, "crash_report_log");
        if (!crashFilesDir.exists()) {
            crashFilesDir.mkdirs();
        }
        return crashFilesDir;
    }

    /**
     * Returns the File object whether or not creation succeeded. An existing file with the same
     * name is reused as it is.
     */
    private static File createSliceFile(String prefix, String crashId) {
        String path = buildSlicePath(prefix, crashId);
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                // ignored; callers check whether the file exists
            }
        }
        return file;
    }

    private static String buildSlicePath(String prefix, String crashId) {
        File dir = getSliceDir();
        return new File(dir, prefix + crashId + ".txt").getAbsolutePath();
    }

}
