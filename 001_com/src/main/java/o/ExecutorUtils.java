/*
 * Runs background work for the crash SDK on a shared pool, and hands out other pools whose threads
 * get the same name prefix. execute wraps each task so it runs under a caller-chosen thread name,
 * logs any Throwable through LogUtils, and then restores the worker's name. NamedThreadFactory
 * numbers each factory and each thread it makes, and it always makes non-daemon threads at normal
 * priority.
 */
package o;

import common.LogUtils;
import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings("WeakerAccess")
public final class ExecutorUtils {

    private static final String THREAD_NAME_PREFIX = "crash_report_sdk";

    /**
     * There are no core threads and a SynchronousQueue, so each task needs an idle or new thread.
     * If all 10 are busy, the default policy throws RejectedExecutionException. Idle threads end
     * after 60 seconds.
     */
    private static ExecutorService EXECUTOR = new ThreadPoolExecutor(0, 10, 60, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(), new NamedThreadFactory(THREAD_NAME_PREFIX));

    public static ExecutorService newBoundedThreadPool(int maxThreads) {
        // Caps the pool at the CPU count: 8 requested on a 4-core device gives 4 threads. A value
        // of 0 or less makes newFixedThreadPool throw IllegalArgumentException.
        return newFixedThreadPool(Math.min(maxThreads, Runtime.getRuntime().availableProcessors()));
    }

    public static ExecutorService newCpuBoundThreadPool() {
        return newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    }

    public static ExecutorService newSingleThreadExecutor() {
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(THREAD_NAME_PREFIX));
    }

    public static ExecutorService newFixedThreadPool(int workThreadNumber) {
        return Executors.newFixedThreadPool(workThreadNumber, new NamedThreadFactory(THREAD_NAME_PREFIX));
    }

    public static void execute(final String threadName, final Runnable task) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final String originThreadName = Thread.currentThread().getName();
                if (!TextUtils.isEmpty(threadName)) {
                    Thread.currentThread().setName(threadName);
                }
                // The Throwable is caught, so a failing task still reaches the name reset below
                // and the pooled thread keeps running.
                try {
                    task.run();
                } catch (Throwable throwable) {
                    LogUtils.error(throwable);
                }
                // Restores the name because pool threads are reused; without this, the next task
                // would inherit the last custom name.
                Thread.currentThread().setName(originThreadName);
            }
        });
    }

    static class NamedThreadFactory implements ThreadFactory {


        /**
         * Shared by every factory, so each pool gets its own number. The shared pool's factory is
         * built first, so its threads are named crash_report_sdk-1-thread-1,
         * crash_report_sdk-1-thread-2 and so on.
         */
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

        private final ThreadGroup group;

        private final AtomicInteger threadNumber = new AtomicInteger(1);

        private final String namePrefix;

        NamedThreadFactory(String threadNamePrefix) {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = threadNamePrefix + "-" +
                    POOL_NUMBER.getAndIncrement() +
                    "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 means the JVM default. New threads inherit daemon status and
            // priority from the creating thread, so the two checks below reset them.
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }

}
