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

/**
 * 异步线程执行
 *
 */
public final class ThreadPoolUtils {


    /**
     * 线程名前缀
     */
    private static final String THREAD_NAME_PREFIX = "lite";

    /**
     * Zero core threads and a SynchronousQueue mean each task goes to an idle or new thread. Idle
     * threads exit after 60 seconds. An eleventh concurrent task is rejected by the default
     * handler with RejectedExecutionException.
     */
    private static ExecutorService EXECUTOR = new ThreadPoolExecutor(
            0, 10,
            60L, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(),
            new NamedThreadFactory(THREAD_NAME_PREFIX));

    /**
     * 固定线程数线程池（不会超过CPU数量）
     * <p>
     * 线程数量需求小于CPU数量，则用需求数量，否则，用CPU数量
     *
     * @param num 线程数量需求
     * @return 固定线程数线程池
     */
    public static ExecutorService newBoundedPool(int num) {
        // Example: num 16 on an 8-core device gives 8 threads. A num of 0 or less makes
        // newFixedThreadPool throw.
        return newFixedPool(Math.min(num, Runtime.getRuntime().availableProcessors()));
    }

    /**
     * 固定线程数线程池（CPU数量）
     *
     * @return 固定线程数线程池
     */
    public static ExecutorService newCpuPool() {
        return newFixedPool(Runtime.getRuntime().availableProcessors());
    }

    /**
     * 单线程线程池
     *
     * @return 单线程线程池
     */
    public static ExecutorService newSingleThreadPool() {
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(THREAD_NAME_PREFIX));
    }

    /**
     * 固定线程数线程池
     *
     * @return 固定线程数线程池
     */
    public static ExecutorService newFixedPool(int num) {
        return Executors.newFixedThreadPool(num, new NamedThreadFactory(THREAD_NAME_PREFIX));
    }

    /**
     * 发射一个线程自己结束的异步任务
     *
     * @param threadName 执行时使用的线程名
     * @param runnable   异步任务
     */
    public static void execute(final String threadName, final Runnable runnable) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // Saved so the pooled thread gets its name back before it runs later tasks.
                String oldName = Thread.currentThread().getName();
                if (!TextUtils.isEmpty(threadName)) {
                    Thread.currentThread().setName(threadName);
                }
                try {
                    runnable.run();
                } catch (Throwable t) {
                    LogUtils.reportError(t);
                }
                Thread.currentThread().setName(oldName);
            }
        });
    }

    /**
     * Lite工具包自定义线程工厂
     */
    static class NamedThreadFactory implements ThreadFactory {

        /**
         * 线程池计数
         */
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        /**
         * 线程计数
         */
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        /**
         * 线程分组
         */
        private final ThreadGroup group;
        /**
         * 线程名前缀
         */
        private final String namePrefix;


        /**
         * 构造方法
         *
         */
        NamedThreadFactory(String namePrefix) {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            this.namePrefix = namePrefix + "-" +
                    POOL_NUMBER.getAndIncrement() +
                    "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // Names look like lite-1-thread-1. The pool number is shared by all factories; the
            // thread number is per factory.
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            // Forced to non-daemon and normal priority, whatever the creating thread had.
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
