/*
 * Queues requests to compile an APK into an oat file and saves each one in the "dex2oat_task"
 * SharedPreferences under a referrer-packageName key, so pending work survives a process restart.
 * startTask starts a dedicated HandlerThread and posts a Dex2OatQueueRunnable built from this
 * manager and the counter. runQueue reloads the saved tasks, orders them with
 * Dex2OatTaskComparator and appends them to the in-memory queue. It then loops without end, taking
 * at most one task per wake-up, and only when the InstallingCounter reports no installs in
 * progress. Each task is deleted from preferences before install hands it to Dex2OatRunner.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import common.AppProcess;
import common.LogUtils;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calvitia.sdk.model.JSONModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import internal.Dex2OatQueueRunnable;
import internal.Dex2OatRunner;
import internal.Dex2OatTaskComparator;

import org.json.JSONException;
import org.json.JSONObject;

public final class Dex2OatManager {

    /**
     * Concurrent queue shared by enqueue callers and the worker loop in runQueue; the preferences
     * hold the durable copy of the same tasks.
     */
    private final Queue<Dex2OatTaskInfo> pendingTasks = new ConcurrentLinkedQueue<>();
    /**
     * Loaded lazily by getPreferences, with no locking.
     */
    private SharedPreferences preferences;

    /**
     * runQueue polls this before each task and skips the round while the count is above zero.
     */
    public interface InstallingCounter {
        int countInstalling();
    }

    public static class Dex2OatTaskInfo implements JSONModel {

        private String referrer;
        private String packageName;
        private String apkFilepath;
        private String oatFilepath;
        private long timestamp;

        public Dex2OatTaskInfo(String referrer, String packageName, String apkFilepath, String oatFilepath) {
            this.referrer = referrer;
            this.packageName = packageName;
            this.apkFilepath = apkFilepath;
            this.oatFilepath = oatFilepath;
            // Wall-clock milliseconds, persisted with the task so that reloaded tasks keep their
            // original value for ordering.
            this.timestamp = System.currentTimeMillis();
        }

        private Dex2OatTaskInfo() {
        }

        @Override
        public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
            // The opt getters never throw for absent keys: a missing string becomes "" and a
            // missing timestamp becomes 0, so a partial record still parses.
            this.referrer = jsonObject.optString("referrer");
            this.packageName = jsonObject.optString("packageName");
            this.apkFilepath = jsonObject.optString("apkFilepath");
            this.oatFilepath = jsonObject.optString("oatFilepath");
            this.timestamp = jsonObject.optLong("timestamp");
        }

        @Override
        public JSONObject toJSONObject() throws JSONException {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("referrer", this.referrer);
            jsonObject.put("packageName", this.packageName);
            jsonObject.put("apkFilepath", this.apkFilepath);
            jsonObject.put("oatFilepath", this.oatFilepath);
            jsonObject.put("timestamp", this.timestamp);
            return jsonObject;
        }

        /**
         * Returns null for an empty string or malformed JSON; runQueue drops such entries.
         */
        private static Dex2OatTaskInfo parse(String string) {
            if (!TextUtils.isEmpty(string)) {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    Dex2OatTaskInfo dex2OatTaskInfo = new Dex2OatTaskInfo();
                    dex2OatTaskInfo.readFromJSONObject(jsonObject);
                    return dex2OatTaskInfo;
                } catch (Exception e) {
                    LogUtils.error("dex2oat-task - Dex2OatTaskInfo readFromJSONObject error -> " + e.getMessage());
                    return null;
                }
            }
            return null;
        }

        /**
         * For example, referrer "store" and package "com.example" give "store-com.example", so a
         * second task for the same pair overwrites the saved entry of the first.
         */
        private String getKey() {
            return this.referrer + "-" + this.packageName;
        }
    }

    /**
     * Long.compare avoids the overflow that subtracting two longs could cause; an earlier
     * timestamp sorts first.
     */
    private static int compareTimestamps(Dex2OatTaskInfo t1, Dex2OatTaskInfo t2) {
        return Long.compare(t1.timestamp, t2.timestamp);
    }

    public static int compareByTimestamp(Dex2OatTaskInfo t1, Dex2OatTaskInfo t2) {
        return compareTimestamps(t1, t2);
    }

    /**
     * Blocks for as long as runQueue loops, which only an exception ends.
     */
    public static void processQueue(Dex2OatManager manager, InstallingCounter installingCounter) {
        manager.runQueue(installingCounter);
    }

    private SharedPreferences getPreferences() {
        if (this.preferences == null) {
            this.preferences = AppProcess.context().getSharedPreferences("dex2oat_task", Context.MODE_PRIVATE);
        }
        return this.preferences;
    }

    /**
     * Every call starts a new thread, and that thread never quits because runQueue does not return
     * normally.
     */
    public void startTask(InstallingCounter paramInstallingCounter) {
        try {
            HandlerThread handlerThread = new HandlerThread("dex2oat-task-thread");
            handlerThread.start();
            Handler handler = new Handler(handlerThread.getLooper());
            handler.post(new Dex2OatQueueRunnable(this, paramInstallingCounter));
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    private void runQueue(InstallingCounter outsideInstallDispatcher) {
        try {
            SharedPreferences sharedPreferences = getPreferences();
            // Every saved value is a JSON string written by enqueue; values of other types are
            // ignored below.
            Map<String, ?> allEntries = sharedPreferences.getAll();
            Set<? extends Map.Entry<String, ?>> entries =
                    allEntries == null ? new HashSet<Map.Entry<String, ?>>() : allEntries.entrySet();
            List<Dex2OatTaskInfo> list = new ArrayList<>();
            for (Map.Entry<String, ?> entry : entries) {
                Object object = entry.getValue();
                if (object instanceof String) {
                    Dex2OatTaskInfo dex2OatTaskInfo = Dex2OatTaskInfo.parse((String) object);
                    if (dex2OatTaskInfo != null) {
                        list.add(dex2OatTaskInfo);
                    }
                }
            }
            Collections.sort(list, Dex2OatTaskComparator.INSTANCE);
            this.pendingTasks.addAll(list);
            LogUtils.info("dex2oat-task - start queue " + this.pendingTasks.size());
            // There is no exit condition; any exception ends processing for this thread after it
            // is logged.
            while (true) {
                // The sleep comes before every check, so tasks run at most one per 20 seconds;
                // three pending tasks take at least 60 seconds.
                SystemClock.sleep(20000);
                if (this.pendingTasks.isEmpty()) {
                    continue;
                }
                // While installs are running, the task stays queued and is retried after the next
                // sleep.
                int installingCount = outsideInstallDispatcher.countInstalling();
                if (installingCount > 0) {
                    LogUtils.debug("dex2oat-task - wait for package installing " + installingCount);
                    continue;
                }
                Dex2OatTaskInfo taskInfo = this.pendingTasks.poll();
                // Guards against the queue being emptied between the isEmpty check and the poll.
                if (taskInfo == null) {
                    continue;
                }
                String key = taskInfo.getKey();
                // commit writes synchronously, and the entry is removed before compiling, so a
                // crash or failure during dex2oat does not rerun the task on the next start.
                sharedPreferences.edit().remove(key).commit();
                LogUtils.info("dex2oat-task - start dex2oat [" + key + "] Pending = " + this.pendingTasks.size());
                // Paths come from the record and may be "" if it lacked them.
                install(taskInfo.referrer, taskInfo.packageName, new File(taskInfo.apkFilepath), new File(taskInfo.oatFilepath));
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * The task is offered to memory first and saved second; if serialising throws, it stays queued
     * in memory but is not saved.
     */
    public void enqueue(String referrer, String packageName, File baseFile, File oatFile) {
        long uptimeMillis = SystemClock.uptimeMillis(); // 记录开始时间
        String oatFilepath = oatFile.getAbsolutePath(); // 获取OAT文件路径
        try {
            Dex2OatTaskInfo taskInfo = new Dex2OatTaskInfo(referrer, packageName, baseFile.getAbsolutePath(), oatFilepath); // 创建任务信息对象
            this.pendingTasks.offer(taskInfo); // 将任务加入待处理队列
            getPreferences().edit().putString(taskInfo.getKey(), taskInfo.toJSONObject().toString()).commit(); // 将任务信息保存到SharedPreferences
        } catch (Exception e) {
            LogUtils.logException(e); // 处理可能的异常
        }
        // The exists() result shows whether an oat file was already present when the task was
        // queued.
        LogUtils.debug("dex2oat-task - install package dex2oat enqueue [" + packageName + "] = " + oatFilepath + ", " + oatFile.exists() + ", " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms"); // 记录日志
    }

    /**
     * Runs synchronously on the calling thread, which is the worker thread when called from
     * runQueue; catching Throwable keeps a failed compile from ending that loop.
     */
    public void install(String referrer, String packageName, File baseFile, File oatFile) {
        long uptimeMillis = SystemClock.uptimeMillis();

        String oatFilepath = oatFile.getAbsolutePath();
        try {
            String baseFilePath = baseFile.getAbsolutePath();
            LogUtils.debug("dex2oat-task - install package dex2oat start [" + packageName + "] = " + oatFilepath + ", baseApk = " + baseFilePath + ", " + baseFile.exists());
            Dex2OatRunner.dex2oat(referrer, packageName, baseFilePath, oatFilepath);
            // Runs after the first pass, so its oat-file check reflects that pass's output.
            handleSpecial(referrer, packageName, baseFilePath, oatFile);
        } catch (Throwable th) {
            LogUtils.logException(th);
        }
        LogUtils.debug("dex2oat-task - install package dex2oat finished [" + packageName + "] = " + oatFilepath + ", " + oatFile.exists() + ", " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
    }


    // com.facebook.katana on Android Q and later gets a second dex2oat pass when no oat file exists yet
    private void handleSpecial(String referrer, String packageName, String filepath, File oatFile) {
        try {
            if (!"com.facebook.katana".equals(packageName)) {
                return;
            }
            // VERSION_CODES.Q is API level 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (oatFile.exists()) {
                    return;
                }
                LogUtils.debug("dex2oat-task - install package: dex2oat handleSpecialDex2oat ");
                Dex2OatRunner.dex2oat(referrer, packageName, filepath, oatFile.getAbsolutePath());
            }
        } catch (Throwable th) {
            LogUtils.error(th);
        }
    }
}
