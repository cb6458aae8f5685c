/*
 * Declares a controller for download tasks keyed by integer id, with request headers carried as
 * the FileDownloader library's FileDownloadHeader. Callers give it a Context through init or
 * setContext and queue work with add, passing the URL, target path, timing intervals, retry count,
 * reload flag and Wi-Fi requirement. They then query size, time, status and activity per id and
 * attach notifications with show.
 */
package core;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface TaskController {
    long getSize(int id);

    long getTime(int id);

    boolean isRunning();

    byte getStatus(int id);

    boolean isActive(int id);

    boolean isReady();

    void setContext(Context context);

    void init(Context context);

    boolean add(String url, String path, boolean isDirectory, int intervalMs, int minIntervalMs, int retryCount, boolean forceReload, FileDownloadHeader header, boolean wifiRequired);

    boolean contains(String url, String path);

    void setEnabled(boolean enabledDebug);

    boolean canRead(int downloadId);

    boolean canRead();

    void clear();

    boolean isShown(int id);

    void show(int id, Notification notification);

    void onResult();

    void init(Context context, Runnable runnable);
}
