/*
 * Runs one lazily created, low-priority handler thread for background work, and hands out either
 * the thread or a Handler on its looper.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

public final class BackgroundThread extends HandlerThread {
    private static BackgroundThread instance;
    private static Handler handler;

    private BackgroundThread() {
        super("sandbox.android.background", Process.THREAD_PRIORITY_BACKGROUND);
    }

    /**
     * Callers must hold the class lock, and both public getters take it, so the thread is created
     * and started at most once.
     */
    private static void ensureStarted() {
        if (BackgroundThread.instance == null) {
            BackgroundThread.instance = new BackgroundThread();
            BackgroundThread.instance.start();
            // getLooper is called only after start, because it waits until the new thread has
            // prepared its looper.
            BackgroundThread.handler = new Handler(BackgroundThread.instance.getLooper());
        }
    }

    public static BackgroundThread getInstance() {
        BackgroundThread instance;
        synchronized (BackgroundThread.class) {
            ensureStarted();
            instance = BackgroundThread.instance;
        }
        return instance;
    }

    public static Handler getHandler() {
        Handler handler;
        synchronized (BackgroundThread.class) {
            ensureStarted();
            handler = BackgroundThread.handler;
        }
        return handler;
    }
}
