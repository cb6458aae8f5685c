package o;

import com.liulishuo.filedownloader.util.FileDownloadUtils;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadThreadPools {
    private static final int KEEP_ALIVE_SECONDS = 15;

    static class NamedThreadFactory implements ThreadFactory {
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        /**
         * The group is captured from the thread that builds the factory, not from the thread that
         * later submits work.
         */
        private final ThreadGroup group = Thread.currentThread().getThreadGroup();
        private final String namePrefix;
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        NamedThreadFactory(String str) {
            this.namePrefix = FileDownloadUtils.getThreadPoolName(str);
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // Names run prefix+1, prefix+2, and so on per factory. A stack size of 0 means no
            // requested size.
            Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0);
            // New threads inherit daemon status and priority from their creator, so both are reset
            // to non-daemon and normal priority 5.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != 5) {
                thread.setPriority(5);
            }
            return thread;
        }
    }

    public static ThreadPoolExecutor newCachedThreadPool(String str) {
        // No core threads and a SynchronousQueue mean every task goes to an idle thread or a new
        // one. Threads idle for 15 seconds exit.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 15, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory(str));
    }

    public static ThreadPoolExecutor newFixedThreadPool(int i, String str) {
        // The unbounded queue keeps the pool at i threads and queues excess tasks; i must be at
        // least 1.
        return newPool(i, new LinkedBlockingQueue(), str);
    }

    public static ThreadPoolExecutor newPool(int i, LinkedBlockingQueue<Runnable> linkedBlockingQueue, String str) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, i, 15, TimeUnit.SECONDS, linkedBlockingQueue, new NamedThreadFactory(str));
        // Core threads also exit after 15 idle seconds, so an idle pool shrinks to zero threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }
}
